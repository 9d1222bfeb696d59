/*
 * Collects a pre-approval for a home-service visitor: the unit, the visit date and a note or
 * company name, which are then handed to the host activity as InviteExpectedVisitorPostData.
 * Arguments supply the starting flat id and an optional company list; onCreate builds the unit
 * list with a placeholder at index 0 and defaults the date to today. The date picker returns its
 * result as an EventBus event, the company picker through onCompanySelected, and both update
 * fields that submitDetails later reads. The host must implement CreateExpectedVisitorListener,
 * and the EventBus registration made in onCreate is undone in onDestroy.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddafragments.DateCalenderCreateCategoryFragment;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.listadapters.FlatListAdapterSecond;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.visitor.create.InviteExpectedVisitorPostData;
import com.bralenia.adda.myUnit.visitor.dialogs.CompanySelectionDialog;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitor;
import com.bralenia.adda.pojo.FlatDetails;
import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDate;

public class AddExpectedHomeServiceFragment extends BaseFragment implements CompanySelectionDialog.OnCompanyNameClickedListener{

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String BUNDLE_FLAT_ID = "flat_id";

    private static final String BUNDLE_COMPANY_DATA_LIST = "company_data_list";

    /**
     * Non-null only between onAttach and onDetach; submitDetails hands the finished post data to
     * it.
     */
    private CreateExpectedVisitorListener createExpectedVisitorListener;

    @BindView(R.id.tv_date) TextView tvDate;

    @BindView(R.id.add_more_detail_tv) TextView tvAddMoreDetails;

    @BindView(R.id.add_more_details_lay) LinearLayout llAddMoreDetails;

    @BindView(R.id.add_more_tv_collapse) TextView tvAddMoreDetailsCollapse;

    @BindView(R.id.tv_exp_vis_submit) Button expVisSubmit;

    @BindView(R.id.et_note) EditText etNotes;
    @BindView(com.bralenia.adda.embassy.R.id.sp_flat_options) Spinner spFlatOptions;

    /**
     * Index 0 is always the "select unit" placeholder with id "0"; index i > 0 is the user's
     * (i-1)th flat in the order fetchUserFlats returns them, so spinner positions map straight
     * onto this list.
     */
    private List<FlatDetails> allFlats;
    private ArrayList<VisitorCompanyData> visitorCompanyDataList;
    private LocalDate selectedDate;

    /**
     * Starts as -1, is replaced by the argument value in onCreate, and is overwritten whenever the
     * spinner reports a row whose id parses as a number.
     */
    private long flatId = -1;

    /**
     * Passed back into the company dialog so it can show the current choice; stays null until
     * onCompanySelected runs.
     */
    private VisitorCompanyData selectedCompany = null;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Values go into the arguments Bundle rather than fields so they are restored when the system
     * recreates the fragment.
     */
    public static Fragment newInstance(long flatId, ArrayList<VisitorCompanyData> visitorCompanyDataList) {
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_FLAT_ID, flatId);
        bundle.putParcelableArrayList(BUNDLE_COMPANY_DATA_LIST, visitorCompanyDataList);

        AddExpectedHomeServiceFragment fragment = new AddExpectedHomeServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // CreateExpectedVisitorListener.
        createExpectedVisitorListener = (CreateExpectedVisitorListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, flatId keeps -1 and visitorCompanyDataList stays null, which
        // onViewReady treats as "no companies".
        if(getArguments() != null) {
            flatId = getArguments().getLong(BUNDLE_FLAT_ID, -1);
            visitorCompanyDataList = getArguments().getParcelableArrayList(BUNDLE_COMPANY_DATA_LIST);
        }
        allFlats = new ArrayList<>();
        // The placeholder is added first so it sits at position 0, the position submitDetails
        // treats as "no unit chosen".
        allFlats.add(new FlatDetails("0", localizationDB.getString("common_select_unit")));
        List<UserFlat> flatDetails = Utilities.fetchUserFlats();
        for (UserFlat item : flatDetails) {
            allFlats.add(new FlatDetails(item.getId(), item.getName()));
        }
        selectedDate = LocalDate.now();
        // Registered here and unregistered in onDestroy; registration must come before
        // onViewReady, which calls the same handler directly.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_expected_home_service, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        TextView title = view.findViewById(R.id.tv_exp_vis_heading);
        TextInputLayout company = view.findViewById(R.id.til_company_name);
        title.setText(localizationDB.getString("gatekeeper_allow_visitor"));
        tvAddMoreDetails.setText(localizationDB.getString("gatekeeper_add_more_details_optional"));
        expVisSubmit.setText(localizationDB.getString("common_add"));
        tvAddMoreDetailsCollapse.setText(localizationDB.getString("gatekeeper_add_more_details_optional"));
        company.setHint(localizationDB.getString("gatekeeper_company_name"));

        // More than 2 entries means the placeholder plus at least two flats: with one flat (size
        // 2) the spinner is hidden and flatId keeps its argument value; with three flats (size 4)
        // it is shown.
        if(allFlats.size() > 2) {
            spFlatOptions.setVisibility(View.VISIBLE);
            FlatListAdapterSecond adapter = new FlatListAdapterSecond(getLifecycleActivity(), allFlats);
            spFlatOptions.setAdapter(adapter);
            // Starting on the placeholder forces a real choice; if the spinner reports position 0,
            // onFlatSelected parses "0" into flatId, but submitDetails refuses that position.
            spFlatOptions.setSelection(0);
        }else{
            spFlatOptions.setVisibility(View.GONE);
        }

        // With at least one company available the note field becomes a tap target: not focusable
        // and TYPE_NULL, so no keyboard opens and a tap goes to openCabDialog instead; otherwise
        // it is an ordinary text field.
        if(visitorCompanyDataList != null && visitorCompanyDataList.size() >= 1) {
            etNotes.setClickable(true);
            etNotes.setFocusable(false);
            etNotes.setInputType(InputType.TYPE_NULL);
        }else {
            etNotes.setClickable(false);
            etNotes.setFocusable(true);
            etNotes.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Feeds today's date through the same handler the calendar uses, so the date label is
        // filled on first display.
        ArrayList<LocalDate> dates = new ArrayList<>();
        dates.add(selectedDate);
        onDateCalendarEventComplete(new DateCalenderCreateCategoryFragment.DateCalendarEvent(dates));
    }

    private void showCompanySelectionDialog(){
        DialogFragment dialogFragment = CompanySelectionDialog.newInstance(selectedCompany, visitorCompanyDataList);
        dialogFragment.show(getChildFragmentManager(), "Cab Dialog");
    }

    /**
     * Delivered on the main thread because it writes to tvDate; only the first selected date is
     * used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateCalendarEventComplete(DateCalenderCreateCategoryFragment.DateCalendarEvent dateCalendarEvent) {
        // A null date list resets the stored date to today but leaves the label text as it was.
        if (dateCalendarEvent.selectedDates == null) {
            selectedDate = LocalDate.now();
            return;
        }
        selectedDate = dateCalendarEvent.selectedDates.get(0);
        LocalDate todayDate = LocalDate.now();
        LocalDate tomorrowDate = todayDate.plusDays(1);
        // Labels are chosen by comparison with the current day: today plus 0 days shows the
        // "today" string, plus 1 day shows the "tomorrow" string, and plus 5 days falls through to
        // the "dd MMM,yy" format.
        if (selectedDate.equals(todayDate)) {
            tvDate.setText(localizationDB.getString("common_today"));
        } else if (selectedDate.equals(tomorrowDate)) {
            tvDate.setText(localizationDB.getString("common_tommorow"));
        } else {
            String date = DateTimeUtil.formatDate(selectedDate, "dd MMM,yy");
            tvDate.setText(date);
        }
    }

    /**
     * The keyboard is hidden first so it does not cover the calendar dialog; the chosen dates come
     * back through onDateCalendarEventComplete, not a return value.
     */
    @OnClick({R.id.tv_date, R.id.iv_today})
    protected void showDatePicker(){
        ViewUtils.hideKeyboard(tvDate);
        DateCalenderCreateCategoryFragment dateCalenderDialogFragment = DateCalenderCreateCategoryFragment.newInstance();
        dateCalenderDialogFragment.show(getChildFragmentManager(), "GuestCalender");
    }

    @Override
    public void onCompanySelected(VisitorCompanyData visitorCompanyData) {
        selectedCompany = visitorCompanyData;
        etNotes.setText(visitorCompanyData.companyName);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        createExpectedVisitorListener = null;
        super.onDetach();
    }

    @OnClick(R.id.tv_exp_vis_submit)
    void submitDetails(){
        // Checked only when the spinner is shown; with one flat there is nothing to pick and
        // flatId from the arguments is used.
        if (allFlats.size() > 2 && spFlatOptions.getSelectedItemPosition() == 0)
            showMessage(localizationDB.getString("common_please_select_unit"));
        else {
            // The server-bound date uses the "yyyy-MM-dd" pattern, unlike the display pattern in
            // onDateCalendarEventComplete.
            String date = DateTimeUtil.formatDate(selectedDate, "yyyy-MM-dd");
            ArrayList<ExpectedVisitor> visitors = new ArrayList<>();
            // A single visitor with an empty name and vehicle is sent; the request is told apart
            // by the notes and the "Home Service" reason.
            ExpectedVisitor visitor = new ExpectedVisitor("");
            visitor.setVehicle("");
            visitors.add(visitor);
            // The flat id is sent as text, so a flatId of 42 goes out as "42".
            InviteExpectedVisitorPostData postData = new InviteExpectedVisitorPostData(visitors, String.valueOf(flatId));
            postData.setNotes(etNotes.getText().toString());
            postData.setDays(new ArrayList<String>(Collections.singleton(date)));
            postData.setReason("Home Service");
            createExpectedVisitorListener.saveVisitor(postData);
        }
    }

    @OnClick(R.id.et_note)
    void openCabDialog(){
        // With no company list the tap does nothing and the field is typed into directly.
        if(visitorCompanyDataList != null && visitorCompanyDataList.size() > 0) showCompanySelectionDialog();
    }

    @OnItemSelected(com.bralenia.adda.embassy.R.id.sp_flat_options)
    public void onFlatSelected(int position) {
        try {
            // The position indexes allFlats directly; an id that fails to parse leaves flatId at
            // its previous value.
            flatId = Long.parseLong(allFlats.get(position).flatId);
        } catch (NumberFormatException e) {
            //Do Nothing
        }
    }

    @OnClick(R.id.add_more_detail_tv)
    void expandAddMoreDetailView(){
        llAddMoreDetails.setVisibility(View.VISIBLE);
        tvAddMoreDetails.setVisibility(View.GONE);
    }

    @OnClick(R.id.add_more_tv_collapse)
    void collapseAddMoreDetailView(){
        llAddMoreDetails.setVisibility(View.GONE);
        tvAddMoreDetails.setVisibility(View.VISIBLE);
    }
}
