/*
 * Shows a flat's visitor screen: past visitors grouped by date, the first expected or repeat
 * visitor on a card, and switchable pre-approved delivery companies. Setup runs in onCreate and
 * onViewReady, and onStart then triggers getPastVisitors. That method posts the flat id and an
 * optional date filter, parses the response into fresh lists off the main thread, and then
 * switches the header, card, list, filter chip and empty texts on the main thread. The date
 * picker, the clear-filter icon, a returned result and onFlatChange all reload through that same
 * method. Deleting the shown expected visitor and toggling a company each send their own request.
 */
package com.bralenia.adda.myUnit.visitor.landing;

import static android.app.Activity.RESULT_OK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binaryfork.spanny.Spanny;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.visitor.Visitor;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.ExpectedVisitorSuccessActivtiy;
import com.bralenia.adda.myUnit.visitor.create.landing.CreateExpectedVisitorLandingActivity;
import com.bralenia.adda.myUnit.visitor.landing.expected.RepeatVisitor;
import com.bralenia.adda.myUnit.visitor.landing.expected.present.ExpectedVisitorListActivity;
import com.bralenia.adda.myUnit.visitor.landing.expected.present.ExpectedVisitorVH;
import com.bralenia.adda.myUnit.visitor.landing.myVisitor.VisitorListAdapter;
import com.bralenia.adda.myUnit.visitor.missingVisitor.MissingVisitorEntryActivity;
import com.bralenia.adda.myUnit.visitor.landing.PreApprovedCompanyModel;
import com.bralenia.adda.utils.ColorUtils;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class VisitorListFragment extends BaseFragment implements ExpectedVisitorVH.ItemInteractionListener , PreApprovedCompaniesAdapter.PreApprovedCompaniesListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String BUNDLE_FLAG_SHOW_VISITOR_HISTORY = "should_show_details_to_user";

    /**
     * Request code passed by viewAllExpVis when starting the expected visitor list;
     * onActivityResult reloads only for this code with RESULT_OK.
     */
    private static final int REQ_CODE_ADD_VISITOR = 562;

    private RecyclerView lstVisitor;
    private TextView tvNoVisitors;
    private EmptyView emptyView;
    private ImageView ivCancel;
    private TextView tvFilter, tvExpVis, tvMyVisitor, tvAdd, tvViewAll;
    private CardView cvHeader, cvFilter;
    private FrameLayout flReport, flHeader;
    private NestedScrollView scrollView;
    private LinearLayout llEmptyList, llPreApprovedVisitors;

    private VisitorListAdapter visitorListAdapter;
    private ExpectedVisitorVH expectedVisitorVH;
    private PreApprovedCompaniesAdapter preApprovedCompaniesAdapter;

    /**
     * Display copies of the last successful load, replaced in the subscriber of getPastVisitors.
     * The card always shows index 0 of expectedVisitorList, and removeExpectedVisitor removes that
     * same index.
     */
    private ArrayList<Visitor> visitorArrayList;
    private ArrayList<RepeatVisitor> expectedVisitorList;
    /**
     * Kept as text because it goes straight into the request body; viewAllExpVis and
     * onReInviteClick parse it as a long, so it must hold a number by then.
     */
    private String flatId = "";
    /**
     * When false, onStart skips loading, a picked date is stored but nothing is fetched, and the
     * report button shows an error instead of opening the missing-visitor screen.
     */
    private boolean showVisitorHistory = true;
    /**
     * Makes onStart load only once, unless addExpVis sets it again so that coming back from the
     * create screen triggers a reload.
     */
    private boolean shouldLoadVisitors = true;
    /**
     * Empty means no filter; otherwise a yyyy-MM-dd date set by the picker and cleared by
     * clearFilter. Reloads from onStart, onActivityResult and onFlatChange reuse it.
     */
    private String dateString = "";
    /**
     * Filled in the map step of getPastVisitors, so it is null until the first load succeeds; the
     * know-more link reports an error until then.
     */
    private String blanketKnowMoreLink;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();


    /**
     * Stores the flat id as a long and the history flag; onCreate turns the id back into a string.
     */
    public static VisitorListFragment newInstance(long flatId, boolean shouldShowVisitorsHistory) {
        Bundle args = new Bundle();
        args.putLong(BUNDLE_FLAT_ID, flatId);
        args.putBoolean(BUNDLE_FLAG_SHOW_VISITOR_HISTORY, shouldShowVisitorsHistory);
        VisitorListFragment fragment = new VisitorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();

        // A stored id of -1 counts as missing, and the saved "flat_id" preference is used instead,
        // defaulting to "-1". Without arguments the preference defaults to "" and the history flag
        // stays true.
        if (getArguments() != null) {
            flatId = getArguments().getLong(BUNDLE_FLAT_ID, -1) != -1 ?
                    String.valueOf(getArguments().getLong(BUNDLE_FLAT_ID, -1)) : preferenceHelper.getString("flat_id", "-1");
            showVisitorHistory = getArguments().getBoolean(BUNDLE_FLAG_SHOW_VISITOR_HISTORY, true);
        } else {
            flatId = preferenceHelper.getString("flat_id", "");
        }
        visitorArrayList = new ArrayList<Visitor>();
        expectedVisitorList = new ArrayList<>();
        // Adapters are created here, before onViewReady attaches them to their RecyclerViews.
        visitorListAdapter = new VisitorListAdapter(getLifecycleActivity());
        preApprovedCompaniesAdapter = new PreApprovedCompaniesAdapter(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visitor_list, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        lstVisitor = view.findViewById(com.bralenia.adda.embassy.R.id.lsGeneralListView);
        tvNoVisitors = view.findViewById(R.id.tv_no_visitors);
        ivCancel = view.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel);
        llEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList);

        FloatingActionButton fabVisitorList = view.findViewById(R.id.fab_report);
        flReport = view.findViewById(R.id.fl_report);
        flHeader = view.findViewById(R.id.fl_header);
        cvHeader = view.findViewById(R.id.cv_header);
        tvExpVis = view.findViewById(R.id.tv_expected_visitor);
        tvMyVisitor = view.findViewById(R.id.tv_my_visitor);
        tvAdd = view.findViewById(R.id.tv_add);
        tvViewAll = view.findViewById(R.id.tv_view_all);
        cvFilter = view.findViewById(R.id.cv_filter);
        tvFilter = view.findViewById(com.bralenia.adda.embassy.R.id.tv_filter);
        emptyView = view.findViewById(com.bralenia.adda.embassy.R.id.tvStatus);
        scrollView = view.findViewById(R.id.scroll_view);
        llPreApprovedVisitors = view.findViewById(R.id.ll_pre_approved_visitors);

        // The same local variable is later reused for the delete label.
        TextView tvAddedByHello = view.findViewById(R.id.tv_zero_wait_deliveries);
        tvAddedByHello.setText(localizationDB.getString("gatekeeper_zero_wait_deliveries"));
        TextView tvZeroDeliveriesInfo = view.findViewById(R.id.tv_zero_deliveries_info);
        RecyclerView rvPreApprovedCompanies = view.findViewById(R.id.rv_pre_approved_companies);
        FrameLayout tvAddedByIndicator = view.findViewById(R.id.fl_more_indicator);

        rvPreApprovedCompanies.setAdapter(preApprovedCompaniesAdapter);
        rvPreApprovedCompanies.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Direction 1 checks whether the strip can still scroll toward its end. The "more"
                // indicator hides only once the strip rests at its last item, and it comes back on
                // any other scroll state.
                if (!recyclerView.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tvAddedByIndicator.setVisibility(View.GONE);
                } else {
                    tvAddedByIndicator.setVisibility(View.VISIBLE);
                }
            }
        });
        // The layout manager is read once here, so the indicator's click handler uses whatever was
        // set at this point; a null one makes the click do nothing.
        RecyclerView.LayoutManager llm = rvPreApprovedCompanies.getLayoutManager();
        tvAddedByIndicator.setOnClickListener(v -> {
            if (llm != null) {
                llm.smoothScrollToPosition(rvPreApprovedCompanies, null, preApprovedCompaniesAdapter.getItemCount() - 1);
            }
        });

        tvAddedByHello = view.findViewById(R.id.tv_delete);
        TextView tvInvite = view.findViewById(R.id.tv_invite);
        TextView tvBook = view.findViewById(R.id.tv_welcome);
        Button tvMessage = view.findViewById(R.id.tv_adda_exp_vis);
        TextView tvListLoading = view.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        tvListLoading.setText(localizationDB.getString("common_loading_message"));
        tvAddedByHello.setText(localizationDB.getString("common_delete"));
        tvInvite.setText(localizationDB.getString("common_invite"));
        tvBook.setText(localizationDB.getString("gatekeeper_welcome_visitors"));
        tvMessage.setText(localizationDB.getString("gatekeeper_pre_approve_entry"));
        tvViewAll.setText(localizationDB.getString("common_view_all"));
        tvNoVisitors.setText(localizationDB.getString("gatekeeper_no_visitors"));
        tvMyVisitor.setText(localizationDB.getString("gatekeeper_my_visitors"));
        emptyView.setMessage(localizationDB.getString("common_loading_message"));
        tvFilter.setText(localizationDB.getString("common_filter"));
        tvExpVis.setText(localizationDB.getString("gatekeeper_expected_visitors"));
        tvAdd.setText(" + " + localizationDB.getString("common_add"));

        // The item provider ignores the position and always returns the head of
        // expectedVisitorList, which matches what setExpVisData binds. The card is hidden whenever
        // that list is empty.
        expectedVisitorVH = new ExpectedVisitorVH(this, view.findViewById(R.id.card_view), position -> expectedVisitorList.get(0), this);

        lstVisitor.setVisibility(View.VISIBLE);
        lstVisitor.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), LinearLayoutManager.VERTICAL, false));
        lstVisitor.setAdapter(visitorListAdapter);
        tvZeroDeliveriesInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvZeroDeliveriesInfo.setText(new Spanny(localizationDB.getString("gatekeeper_zero_wait_deliveries_info"))
                .append(" ")
                .append(localizationDB.getString("common_know_more"), new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // TextUtils.isEmpty covers both null and "", so a tap before any
                        // successful load shows the generic error.
                        if (!TextUtils.isEmpty(blanketKnowMoreLink)) {
                            WebViewActivity.start(view.getContext(), Uri.parse(blanketKnowMoreLink), false, true);
                        } else {
                            showErrorMessage(localizationDB.getString("common_something_went_wrong"));
                        }
                    }
                }, new ForegroundColorSpan(ColorUtils.getColor(R.color.add_visitor_cta)), new UnderlineSpan()));

        ivCancel.setOnClickListener(view1 -> clearFilter());

        fabVisitorList.setOnClickListener(this::fabClicked);
        tvAdd.setOnClickListener(view1 -> addExpVis());
        tvViewAll.setOnClickListener(view12 -> viewAllExpVis());
        tvFilter.setOnClickListener(view13 -> OpenBottomSheetFilter());
        tvMessage.setOnClickListener(view14 -> createExpVis());

    }

    @Override
    public void onStart() {
        super.onStart();
        // A user without history access gets the explanatory text and no request at all.
        if (!showVisitorHistory) {
            tvNoVisitors.setText(localizationDB.getString("gatekeeper_visitor_list_visible_to_residents"));
            return;
        }

        // The flag is cleared after the call so a later onStart, for example after returning from
        // another screen, does not fetch again.
        if (shouldLoadVisitors) {
            getPastVisitors(dateString);
            shouldLoadVisitors = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The current filter is kept, so the list reloads for the same date the user was viewing.
        if (requestCode == REQ_CODE_ADD_VISITOR && resultCode == RESULT_OK) {
            getPastVisitors(dateString);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    void clearFilter() {
        // The field is reset before loading so later reloads also run without a filter.
        dateString = "";
        getPastVisitors("");
    }

    void addExpVis() {
        // The flat id comes from UserDataHelper rather than the flatId field; it must parse as a
        // long.
        CreateExpectedVisitorLandingActivity.start(getLifecycleActivity(), Long.parseLong(UserDataHelper.getCurrentFlatId()));
        shouldLoadVisitors = true;
    }

    void viewAllExpVis() {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("expected_visitor_view_all_clicked");
        // Started for a result so that onActivityResult can refresh the list when that screen
        // reports RESULT_OK.
        ExpectedVisitorListActivity.startForResult(this, REQ_CODE_ADD_VISITOR, Long.valueOf(flatId));
    }

    void OpenBottomSheetFilter() {
        openDateBottomSheet();
    }

    @Override
    public void onReInviteClick(View view, RepeatVisitor expectedVisitor) {
        ExpectedVisitorSuccessActivtiy.start(view.getContext(), expectedVisitor.getReason(),
                Long.parseLong(flatId), expectedVisitor.getShareText(),
                expectedVisitor.getOtp(), expectedVisitor.getExpectedDate(),
                expectedVisitor.getQrCode(), expectedVisitor.getReasonDisplayText());
    }

    @Override
    public void onDeleteClick(RepeatVisitor expectedVisitor) {
        new ADDADialog(getLifecycleActivity()).setBodyText(localizationDB.getString("gatekeeper_sure_want_remove_expected_visitor"))
                .setPositive(localizationDB.getString("common_yes"))
                .setNeutral(localizationDB.getString("common_no"))
                .setListener((dialog, which) -> {
                    // Only the positive button triggers the delete. Any other choice just closes
                    // the dialog.
                    if(which == ADDADialog.BUTTON_POSITIVE) {
                        // A non-null expected date marks a one-off expected visitor; a null one
                        // marks a repeat visitor. This choice picks the key the delete request
                        // uses for the id.
                        if (expectedVisitor.getExpectedDate() != null) {
                            removeExpectedVisitor(expectedVisitor, "expected_visitor_id");
                        } else {
                            removeExpectedVisitor(expectedVisitor, "repeat_visitor_id");
                        }
                    }
                    // The dialog is dismissed for every button, including after the positive
                    // branch starts the request.
                    dialog.dismiss();
                })
                .build().show();
    }

    @Override
    public void onCallClick(RepeatVisitor expectedVisitor) {
        String mobile = expectedVisitor.getMobile();
        try {
            // ACTION_DIAL only opens the dialer with the number filled in. If starting it throws,
            // for example because no app handles the intent, the user gets a toast instead.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getContext(), localizationDB.getString("gatekeeper_calling_not_supported"), Toast.LENGTH_SHORT).show();
        }
    }

    void createExpVis() {
        addExpVis();
    }


    private void openDateBottomSheet() {
        // The sheet is inflated against the activity's content view, so it needs an attached
        // activity.
        if (getLifecycleActivity() == null) {
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(getLifecycleActivity(), R.style.BottomSheetDialogTheme_SlideUpAnimation);
        final View view = LayoutInflater.from(getLifecycleActivity())
                .inflate(R.layout.dialog_calender, (ViewGroup) getLifecycleActivity().findViewById(android.R.id.content), false);
        dialog.setContentView(view);

        MaterialCalendarView calendarView = view.findViewById(com.bralenia.adda.embassy.R.id.calendar_view);
        final CalendarDay today = CalendarDay.today();
        // Today is preselected and used as the upper bound in the listener below.
        calendarView.setSelectedDate(today);

        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            // A future pick is undone by reselecting today, and the sheet stays open so the user
            // can choose again.
            if (date.isAfter(today)) {
                calendarView.setSelectedDate(today);
                Toast.makeText(getContext(), localizationDB.getString("gatekeeper_cant_select_future_date"), Toast.LENGTH_SHORT).show();
            } else {
                calendarView.setSelectedDate(date);
                // The yyyy-MM-dd pattern matches the ISO form of LocalDate.toString, which
                // getFormattedDateString compares against to detect today and tomorrow.
                dateString = date.getDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                if (showVisitorHistory) {
                    getPastVisitors(dateString);
                } else {
                    llEmptyList.setVisibility(GONE);
                    tvNoVisitors.setText(localizationDB.getString("gatekeeper_visitor_list_visible_to_residents"));
                }
                // The sheet closes only after a valid past or current date has been handled.
                dialog.cancel();
            }
        });

        dialog.show();
    }

    private void getPastVisitors(String date) {

        // Reloads can arrive from callbacks after the fragment leaves its activity; this guard
        // stops view updates on a detached fragment.
        if (!isAdded() || isRemoving()) {
            return;
        }

        // Loading state: the status view and empty text are hidden while llEmptyList, the loading
        // row, is shown until the subscriber or error handler hides it.
        emptyView.setVisibility(GONE);
        tvNoVisitors.setVisibility(GONE);
        flReport.setVisibility(VISIBLE);
        llEmptyList.setVisibility(VISIBLE);
        cvFilter.setVisibility(VISIBLE);

        // An empty date shows the plain "Filter" label with no clear icon. A date shows its label,
        // for example "today" for the current date, and the clear icon that leads to clearFilter.
        if(date.isEmpty()){
            tvFilter.setText(localizationDB.getString("common_filter"));
            ivCancel.setVisibility(GONE);
        }else {
            String dateText = getFormattedDateString(date);
            tvFilter.setText(dateText);
            ivCancel.setVisibility(VISIBLE);
        }

        llPreApprovedVisitors.setVisibility(GONE);
        // Fresh lists are made per request and captured by both lambdas. The map step fills them,
        // and the subscriber copies the visitor lists into the field lists on the main thread.
        final ArrayList<PreApprovedCompanyModel> preApprovedCompaniesModelList = new ArrayList<>();
        final ArrayList<Visitor> newVisitors = new ArrayList<>();
        final ArrayList<RepeatVisitor> newExpectedVisitors = new ArrayList<>();
        final JsonObject object = new JsonObject();
        // Category and offset are always sent empty; only the flat id and the date vary between
        // calls.
        object.addProperty("flat_id",flatId);
        object.addProperty("category","");
        object.addProperty("date",date);
        object.addProperty("offset","");
        addDisposable(ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService().getVisitorsForFlat(object.toString())
                .map(jsonObject -> {
                    final Gson gson = new Gson();
                    final JsonArray dateVisitorsArray = jsonObject.getAsJsonArray("dates");
                    final JsonArray expectedVisitorsArray = jsonObject.getAsJsonArray("expected_visitors");
                    final JsonArray repeatVisitorsArray = jsonObject.getAsJsonArray("repeat_visitors");
                    final JsonArray preApprovedCompaniesArray = JsonUtils.getAsArray(jsonObject.get("blanket_companies"));
                    blanketKnowMoreLink = JsonUtils.getString(jsonObject,"blanket_more_link");
                    DateVisitor dateVisitor;

                    // Each "dates" entry is a group of visitors for one date. Its first visitor
                    // gets the group date as its header date before the group is flattened into
                    // one list, so a group with no visitors throws here and the error handler
                    // runs.
                    for (int i = 0; i < dateVisitorsArray.size(); i++) {
                        dateVisitor = gson.fromJson(dateVisitorsArray.get(i), DateVisitor.class);
                        dateVisitor.visitors.get(0).headerDate = dateVisitor.date;
                         newVisitors.addAll(dateVisitor.visitors);
                    }
                    // Expected visitors are added before repeat visitors, so the card shows the
                    // first expected visitor whenever any exist, and a repeat visitor only
                    // otherwise.
                    for (int i = 0; i < expectedVisitorsArray.size(); i++) {
                        RepeatVisitor expectedVisitor = gson.fromJson(expectedVisitorsArray.get(i), RepeatVisitor.class);
                        newExpectedVisitors.add(expectedVisitor);
                    }
                    for (int i = 0; i < repeatVisitorsArray.size(); i++) {
                        RepeatVisitor expectedVisitor = gson.fromJson(repeatVisitorsArray.get(i), RepeatVisitor.class);
                        newExpectedVisitors.add(expectedVisitor);
                    }

                    for (JsonElement e:preApprovedCompaniesArray){
                        final PreApprovedCompanyModel model = gson.fromJson(e, PreApprovedCompanyModel.class);
                        preApprovedCompaniesModelList.add(model);
                    }
                    // The boolean is only a completion signal; the parsed data reaches the
                    // subscriber through the captured lists.
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The field lists are cleared and refilled in place, so the adapter and card
                    // provider keep their references to the same list objects.
                    visitorArrayList.clear();
                    visitorArrayList.addAll(newVisitors);
                    expectedVisitorList.clear();
                    expectedVisitorList.addAll(newExpectedVisitors);
                    llPreApprovedVisitors.setVisibility(preApprovedCompaniesModelList.isEmpty()? GONE: View.VISIBLE);
                    preApprovedCompaniesAdapter.submitList(preApprovedCompaniesModelList);
                    llEmptyList.setVisibility(GONE);
                    // Three layouts follow: nothing at all, past visitors missing, and expected
                    // visitors missing. Within each, an active date filter changes the message and
                    // hides the top header.
                    if (visitorArrayList.isEmpty() && expectedVisitorList.isEmpty()) {
                        expectedVisitorVH.itemView.setVisibility(GONE);
                        tvAdd.setVisibility(GONE);
                        tvExpVis.setVisibility(GONE);
                        tvViewAll.setVisibility(GONE);
                        cvHeader.setVisibility(VISIBLE);
                        lstVisitor.setVisibility(GONE);
                        tvMyVisitor.setVisibility(GONE);
                        lstVisitor.setVisibility(GONE);
                        tvNoVisitors.setVisibility(VISIBLE);

                        // Without a filter the header stays and the filter chip is pointless, so
                        // it hides. With a filter the chip stays so the user can clear it.
                        if (date.isEmpty()) {
                            flHeader.setVisibility(VISIBLE);
                            cvFilter.setVisibility(GONE);
                            tvNoVisitors.setText(localizationDB.getString("gatekeeper_no_visitor_present"));
                        } else {
                            flHeader.setVisibility(GONE);
                            cvFilter.setVisibility(VISIBLE);
                            tvNoVisitors.setText(localizationDB.getString("gatekeeper_no_visitors_with_selected_criteria"));
                        }

                        // Returning here skips the per-list branches below, which would otherwise
                        // reset the same views.
                        return;
                    }

                    if (visitorArrayList.isEmpty()) {
                        lstVisitor.setVisibility(GONE);
                        tvMyVisitor.setVisibility(GONE);
                        tvNoVisitors.setVisibility(VISIBLE);

                        if (date.isEmpty()) {
                            cvFilter.setVisibility(GONE);
                            tvNoVisitors.setText(localizationDB.getString("gatekeeper_no_visitor_present"));
                        } else {
                            cvFilter.setVisibility(VISIBLE);
                            tvNoVisitors.setText(localizationDB.getString("gatekeeper_no_visitors_with_selected_criteria"));
                        }

                    } else {
                        // The list is hidden and shown again around the data update;
                        // notifyDataSetChanged redraws every row for the new contents.
                        lstVisitor.setVisibility(GONE);
                        tvMyVisitor.setVisibility(VISIBLE);
                        lstVisitor.setVisibility(VISIBLE);
                        visitorListAdapter.setData(visitorArrayList);
                        visitorListAdapter.notifyDataSetChanged();
                        tvNoVisitors.setVisibility(GONE);
                    }

                    // With no expected visitors, cvHeader is shown in place of the card, and the
                    // add and view-all actions are hidden.
                    if (expectedVisitorList.isEmpty()) {
                        cvHeader.setVisibility(VISIBLE);
                        expectedVisitorVH.itemView.setVisibility(GONE);
                        tvAdd.setVisibility(GONE);
                        tvExpVis.setVisibility(GONE);
                        tvViewAll.setVisibility(GONE);

                        if (date.isEmpty()) {
                            flHeader.setVisibility(VISIBLE);
                        } else {
                            flHeader.setVisibility(GONE);
                        }

                    } else {
                        cvHeader.setVisibility(GONE);
                        expectedVisitorVH.itemView.setVisibility(VISIBLE);
                        setExpVisData(expectedVisitorList.get(0));

                        // Add and view-all appear only in the unfiltered view; a date filter hides
                        // them along with the header.
                        if (date.isEmpty()) {
                            flHeader.setVisibility(VISIBLE);
                            tvAdd.setVisibility(VISIBLE);
                            tvExpVis.setVisibility(VISIBLE);
                            tvViewAll.setVisibility(VISIBLE);
                        } else {
                            flHeader.setVisibility(GONE);
                            tvAdd.setVisibility(GONE);
                            tvExpVis.setVisibility(GONE);
                            tvViewAll.setVisibility(GONE);
                        }
                    }
                }, throwable -> {
                    // On any failure, from the request or from parsing in the map step, every
                    // section is hidden and only the status view remains, showing the error text
                    // without its loading indicator.
                    flReport.setVisibility(GONE);
                    cvFilter.setVisibility(GONE);
                    expectedVisitorVH.itemView.setVisibility(GONE);
                    tvAdd.setVisibility(GONE);
                    tvExpVis.setVisibility(GONE);
                    tvViewAll.setVisibility(GONE);
                    cvHeader.setVisibility(GONE);
                    lstVisitor.setVisibility(GONE);
                    tvMyVisitor.setVisibility(GONE);
                    lstVisitor.setVisibility(GONE);
                    llEmptyList.setVisibility(GONE);
                    tvNoVisitors.setVisibility(GONE);
                    llPreApprovedVisitors.setVisibility(GONE);
                    emptyView.setVisibility(VISIBLE);
                    emptyView.setBackgroundColor(Color.TRANSPARENT);
                    emptyView.setMessage(StringUtils.getErrorString(throwable));
                    emptyView.hideLoading();
                    Timber.e(throwable);
                }));

        // Runs right after the request is subscribed, not when data arrives, so the view jumps to
        // the top as the loading state shows.
        scrollView.scrollTo(0, 0);
    }

    private String getFormattedDateString(String date) {
        String dateToday = LocalDate.now().toString();
        String dateTomorrow = LocalDate.now().plusDays(1).toString();
        String dateText;

        // The picker stores dates in ISO form, which is also what LocalDate.toString returns, so
        // plain string equality detects today and tomorrow. Any other date is reformatted from
        // yyyy-MM-dd to dd MMM, yyyy.
        if (date.equals(dateToday)) {
            dateText = localizationDB.getString("common_today");
        } else if (date.equals(dateTomorrow)) {
            dateText = localizationDB.getString("common_tommorow");
        } else {
            dateText = DateTimeUtil.formatDateTime(date, "yyyy-MM-dd", "dd MMM, yyyy");
        }

        return dateText;
    }

    private void setExpVisData(RepeatVisitor expectedVisitor) {
        expectedVisitorVH.bind(expectedVisitor);
    }

    void fabClicked(View view) {
        // Only users with history access may open the missing-visitor entry screen; the others get
        // an error message.
        if (showVisitorHistory){
            startActivity(new Intent(view.getContext(), MissingVisitorEntryActivity.class));
        } else {
            showErrorMessage(localizationDB.getString("gatekeeper_tenant_owner_add_missing_visitor_error"));
        }
    }

    private void removeExpectedVisitor(RepeatVisitor expectedVisitor, final String expOrRepVisKey) {
        final JsonObject object = new JsonObject();
        // The key is expected_visitor_id or repeat_visitor_id, chosen in onDeleteClick, and the id
        // is sent as a number.
        object.addProperty(expOrRepVisKey, Long.valueOf(expectedVisitor.getId()));

        addDisposable(ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService()
                .removeExpectedVisitor(object.toString())
                .map(responseBody -> Utilities.getResponseBodyConverter(JsonElement.class).convert(responseBody))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Index 0 is removed because the card always shows the head of the list,
                        // which is the visitor the delete was started from.
                        expectedVisitorList.remove(0);
                        // The server message appears only while the fragment is started, so a
                        // reply that arrives in the background is not shown.
                        if (isStarted()) {
                            showMessage(response.message);
                        }
                        // When the last expected visitor goes, the card section falls back to
                        // cvHeader. The empty-state text depends on whether past visitors remain
                        // and whether a date filter is active, mirroring the load subscriber.
                        if (expectedVisitorList.size() == 0) {
                            if (visitorArrayList.size() == 0) {
                                tvNoVisitors.setVisibility(VISIBLE);

                                if (dateString.isEmpty()) {
                                    cvFilter.setVisibility(GONE);
                                    tvNoVisitors.setText(localizationDB.getString("gatekeeper_no_visitor_present"));
                                } else {
                                    cvFilter.setVisibility(VISIBLE);
                                    tvNoVisitors.setText(localizationDB.getString("gatekeeper_no_visitors_with_selected_criteria"));
                                }

                            } else {
                                tvNoVisitors.setVisibility(GONE);
                            }
                            cvHeader.setVisibility(VISIBLE);
                            expectedVisitorVH.itemView.setVisibility(GONE);
                            tvAdd.setVisibility(GONE);
                            tvExpVis.setVisibility(GONE);
                            tvViewAll.setVisibility(GONE);

                        } else {
                            // Otherwise the card is rebound to the next visitor in the list.
                            tvViewAll.setVisibility(VISIBLE);
                            setExpVisData(expectedVisitorList.get(0));
                        }
                    } else {
                        showErrorMessage(response.message);
                    }
                }, this::showErrorMessage));
    }

    /**
     * Swaps the flat and reloads with the current date filter. The history flag is not checked
     * here, unlike onStart.
     */
    public void onFlatChange(String flatid){
        flatId = flatid;
        getPastVisitors(dateString);
    }

    @Override
    public void onPreApprovedSwitchChange(@NonNull PreApprovedCompanyModel preApprovedCompanyModel) {
        // Sends the company id together with the status the model holds, so the model is expected
        // to carry the new switch state already.
        addDisposable(ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService()
                .updateBlanketStatus(preApprovedCompanyModel.getCompany_id(), preApprovedCompanyModel.getStatus())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> llEmptyList.setVisibility(VISIBLE))
                .doFinally(() -> llEmptyList.setVisibility(GONE))
                .subscribe(response -> {
                    showSuccessMessage(response.message);
                }, this::showErrorMessage));
    }

    /**
     * Gson target for one entry of the response's "dates" array; the field names must match the
     * JSON keys.
     */
    public static class DateVisitor {
        public String date;
        public List<Visitor> visitors;
    }

    /**
     * Used only for the past-visitor list.
     */
    private static class LinearLayoutManagerWrapper extends LinearLayoutManager {

        public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        // Exceptions thrown while laying out children are logged instead of crashing.
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Predictive item animations are turned off for this list.
            return false;
        }
    }
}
