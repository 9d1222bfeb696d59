/*
 * Collects the schedule, purpose and unit for a batch of expected guests and submits them as one
 * invitation. The visitor list arrives in the fragment arguments. It can grow through the contacts
 * picker or be edited in a bottom sheet, and ExpectedVisitorsAdapter displays it. Visit frequency
 * is one of three exclusive modes (daily, weekly days or occasional dates), held in selectedDays
 * and selectedDatesString; the weekly and date pickers report back through EventBus handlers, and
 * each handler resets the other modes. Saving checks the frequency and unit, builds
 * InviteExpectedVisitorPostData, sends it through ExpectedVisitorPresenter and hands the server's
 * share text, OTP and QR link to the host's CreateExpectedGuestListener.
 */
package com.bralenia.adda.myUnit.visitor.create.multiple;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.Interfaces.ActionResponseHandler;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddafragments.DateCalenderCreateCategoryFragment;
import com.bralenia.adda.apartmentaddafragments.DayCalendarFragment;
import com.bralenia.adda.contacts.ContactsListActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.listadapters.FlatListAdapterSecond;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.visitor.create.InviteExpectedVisitorPostData;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.CreateExpectedGuestListener;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitor;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitorPresenter;
import com.bralenia.adda.pojo.FlatDetails;
import com.bralenia.adda.pojo.PhoneContact;
import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat;
import com.bralenia.adda.utils.ColorUtils;
import com.bralenia.adda.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.threeten.bp.LocalDate;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GuestVisitorsInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GuestVisitorsInfoFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the visitor list and onCreate reads it back.
     */
    private final static String BUNDLE_VISITORS = "bundle_visitors";
    @BindView(R.id.spinner_purpose)
    AppCompatSpinner entryPurposeOptions;
    @BindView(R.id.flat_options)
    AppCompatSpinner flatOptions;
    /**
     * Request code shared by the contacts permission request and the contacts picker activity;
     * onActivityResult handles only this code and passes every other code to the superclass.
     */
    private final static int CONTACT_ACTIVITY_CODE = 1;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; it sets the toolbar title and
     * receives the result of a successful invitation.
     */
    private CreateExpectedGuestListener createExpectedGuestListener;
    @BindView(R.id.recycler_view_visitors)
    RecyclerView recyclerViewVisitors;
    @BindView(R.id.tv9)
    Button save;
    @BindView(R.id.tv_add_more)
    TextView addMore;
    @BindView(R.id.iv_daily)
    CheckedTextView dailyVisitor;
    @BindView(R.id.iv_weekly)
    CheckedTextView weekly;
    @BindView(R.id.iv_occasionaly)
    CheckedTextView ocassionly;
    @BindView(R.id.chip_group)
    ChipGroup chipGroup;
    @BindView(R.id.tv_weekly_text)
    TextView weeklyTextTv;
    @BindView(R.id.tvSelectedVisitors)
    TextView tvHeader;
    /**
     * Occasional dates in yyyy-MM-dd form, sent as the post data's days; save treats this list and
     * selectedDays both being empty as no frequency chosen.
     */
    private final ArrayList<String> selectedDatesString = new ArrayList<>();
    /**
     * Dates picked in the date calendar, sorted ascending and handed back to the calendar when it
     * reopens; save joins them for the host's success callback.
     */
    private ArrayList<LocalDate> dateSelected = new ArrayList<>();
    /**
     * Last weekday positions reported by the day calendar; onViewReady replays this list through
     * onDayCalendarEventComplete.
     */
    private ArrayList<String> daySelected = new ArrayList<>();
    /**
     * Visitors being invited; the adapter, the contact merge and the post data all work on this
     * list.
     */
    private ArrayList<ExpectedVisitor> expectedVisitors = new ArrayList<>();
    /**
     * Repeat weekdays as index strings "0" to "6": daily mode fills all seven, weekly mode holds
     * the picked ones and occasional mode clears it.
     */
    private final ArrayList<String> selectedDays = new ArrayList<>();
    private ExpectedVisitorsAdapter expectedVisitorsAdapter;
    private ExpectedVisitorPresenter visitorPresenter;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Unit spinner entries; index 0 is a placeholder with id "0", followed by the user's flats.
     */
    private ArrayList<FlatDetails> myFlats;
    /**
     * Flat id sent with the invitation; it starts as the current flat and onFlatSelected can
     * replace it.
     */
    private long flatId;
    /**
     * Display text of the chosen dates; it is reset to empty whenever daily or weekly mode is
     * chosen.
     */
    private String dates;

    public GuestVisitorsInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The list travels in the argument bundle, so onCreate reads it from there whenever the
     * fragment is created.
     */
    public static Fragment newInstance(ArrayList<ExpectedVisitor> visitors) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BUNDLE_VISITORS, visitors);
        GuestVisitorsInfoFragment visitorsInfoFragment = new GuestVisitorsInfoFragment();
        visitorsInfoFragment.setArguments(bundle);
        return visitorsInfoFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement CreateExpectedGuestListener; any other host fails here with a
        // ClassCastException.
        createExpectedGuestListener = (CreateExpectedGuestListener) context;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Replaces the field's empty default with the list passed to newInstance.
            expectedVisitors = getArguments().getParcelableArrayList(BUNDLE_VISITORS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_visitors_info, container, false);
    }

    /**
     * Joins the pieces with two spaces and gives each non-empty piece a light background. Spans
     * are placed at indexOf, the first occurrence, so a piece that appears twice is highlighted
     * only once. Example: pieces "A" and "B" give "A  B" with spans over 0–1 and 3–4.
     */
    private static Spannable getHighlightedDateString(String... dates) {
        String datesJoined = TextUtils.join("  ", dates);
        Spannable datesHighlighted = new SpannableString(datesJoined);

        for (String date : dates) {
            if (!TextUtils.isEmpty(date)) {
                datesHighlighted.setSpan(new BackgroundColorSpan(Color.parseColor("#eef1f5")), datesJoined.indexOf(date),
                        datesJoined.indexOf(date) + date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return datesHighlighted;
    }

    @Override
    protected void onViewReady(View view) {
        // Localized labels are set on each control before any state is applied.
        TextView addMoreTv = view.findViewById(R.id.tv_add_more);
        TextView purposeTv = view.findViewById(R.id.tv_purpose);
        TextView selectvisitor = view.findViewById(R.id.tv_select_visitor_frequency);
        addMoreTv.setText(localizationDB.getString("common_plus_add_more"));
        purposeTv.setText(localizationDB.getString("gatekeeper_purpose_of_visit"));
        selectvisitor.setText(localizationDB.getString("gatekeeper_select_frequency_for_visitors"));
        ocassionly.setText(localizationDB.getString("common_occasionaly"));
        weekly.setText(localizationDB.getString("common_weekely"));
        dailyVisitor.setText(localizationDB.getString("common_daily"));
        save.setText(localizationDB.getString("common_save"));
        createExpectedGuestListener.setUpToolbarTitle(localizationDB.getString("gatekeeper_guest_tutors_etc"));
        // Header shows the count of visitors passed in; removal and contact merging update it
        // later.
        setSelectedVisitorsHeaderText(expectedVisitors.size());
        visitorPresenter = new ExpectedVisitorPresenter(getLifecycleActivity());

        // Daily toggle. Tapping while checked unchecks it, clears the weekdays and restores the
        // other two icons. Tapping while unchecked checks it, greys out weekly and occasional,
        // fills selectedDays with "0" to "6" and clears every occasional date, so save then sends
        // seven repeat days and no dates. Both branches first hide the weekly summary and the date
        // chips.
        dailyVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weeklyTextTv.setText("");
                weeklyTextTv.setVisibility(View.GONE);
                chipGroup.removeAllViews();
                chipGroup.setVisibility(View.GONE);
                if (dailyVisitor.isChecked()) {
                    selectedDays.clear();
                    dailyVisitor.setChecked(false);
                    ocassionly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ocasionally_visitors, 0, 0, 0);
                    ocassionly.setTextColor(ColorUtils.getColor(R.color.text));
                    ocassionly.setChecked(false);
                    weekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_weekly_visitors, 0, 0, 0);
                    weekly.setTextColor(ColorUtils.getColor(R.color.text));
                } else {
                    dailyVisitor.setTextColor(ColorUtils.getColor(R.color.text));
                    dailyVisitor.setChecked(true);
                    dailyVisitor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_daily_visitors, 0, 0, 0);
                    dailyVisitor.setTextColor(ColorUtils.getColor(R.color.text));
                    ocassionly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_occasionaly_visitors_disabled, 0, 0, 0);
                    ocassionly.setTextColor(ColorUtils.getColor(R.color.disabled_text));
                    ocassionly.setChecked(false);
                    weekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_weekly_visitors_disabled, 0, 0, 0);
                    weekly.setTextColor(ColorUtils.getColor(R.color.disabled_text));
                    weekly.setChecked(false);
                    selectedDays.clear();
                    // Indexes 0 through 6 give a seven-entry list in the same string form the
                    // weekly picker produces.
                    for (int i = 0; i < 7; i++) {
                        selectedDays.add(String.valueOf(i));
                    }
                    dates = "";
                    dateSelected.clear();
                    selectedDatesString.clear();
                }

            }
        });

        // The placeholder at index 0 lets save detect that no real unit was picked.
        myFlats = new ArrayList<>();
        myFlats.add(new FlatDetails("0", localizationDB.getString("common_select_unit")));
        List<UserFlat> flats = Utilities.fetchUserFlats();
        for (UserFlat flat : flats) {
            myFlats.add(new FlatDetails(flat.getId(), flat.getName()));
        }
        // Seeds today's date, then each visitor's expected date that parses as yyyy-MM-dd,
        // skipping duplicates; two visitors both expected today add nothing beyond the first
        // entry.
        selectedDatesString.add(DateTimeUtil.formatCurrentTimeAtLocal("yyyy-MM-dd"));
        if (expectedVisitors != null) {
            for (ExpectedVisitor visitor : expectedVisitors) {
                if (!selectedDatesString.contains(visitor.getExpectedDate()) && DateTimeUtil.checkFormat(visitor.getExpectedDate(), "yyyy-MM-dd")) {
                    selectedDatesString.add(visitor.getExpectedDate());
                }
            }
        }

        // Long.parseLong throws NumberFormatException if the current flat id is not numeric;
        // nothing here catches it.
        flatId = Long.parseLong(UserDataHelper.getCurrentFlatId());
        if (expectedVisitors == null) {
            expectedVisitors = new ArrayList<>();
        }


        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        // The anonymous TypeToken subclass captures the generic ArrayList<String> type so Gson can
        // decode the stored JSON array of reasons.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        List<String> checkinReasons = JsonUtils.getGsonAdapter().fromJson(preferenceHelper
                .getString("com.bralenia.adda.embassy.checkin_reasons", ""), type);
        // An empty stored value makes the parse return null; the spinner then starts with no
        // reasons.
        if (checkinReasons == null) {
            checkinReasons = new ArrayList<>();
        }

        EntryOptionAdapter purposeAdapter = new EntryOptionAdapter(getLifecycleActivity(), checkinReasons);

        entryPurposeOptions.setAdapter(purposeAdapter);


        // More than two entries means at least two real flats besides the placeholder; with one
        // flat the spinner is hidden and flatId stays the current flat.
        if (myFlats.size() > 2) {
            flatOptions.setVisibility(View.VISIBLE);
            FlatListAdapterSecond flatListAdapterSecond = new FlatListAdapterSecond(getLifecycleActivity(), myFlats);
            flatOptions.setAdapter(flatListAdapterSecond);
            flatOptions.setSelection(0);
        } else {
            flatOptions.setVisibility(View.GONE);
        }

        // Today's date in display form; the replayed date handler below resets this text.
        dates = DateTimeUtil.formatCurrentTimeAtLocal("EEE dd MMM");


        setAdapter();


        // Replays both handlers with the current lists. Because the event wraps dateSelected
        // itself, the handler's dateSelected.clear() empties the event's list as well, so the date
        // replay ends with no dates, no chips and an empty selectedDatesString, including the
        // dates seeded above. The day replay restores weekly mode only when daySelected already
        // holds positions. On first setup both lists are empty, so no frequency mode is checked.
        onDateCalendarEventComplete(new DateCalenderCreateCategoryFragment.DateCalendarEvent(dateSelected));
        onDayCalendarEventComplete(new DayCalendarFragment.DayCalendarEvent(daySelected));

    }

    /**
     * Counts above one use the plural text; zero and one use the singular, so 0 gives "0 "
     * followed by the singular text.
     */
    private void setSelectedVisitorsHeaderText(int selectedVisitorsCount) {
        if (selectedVisitorsCount > 1) {
            tvHeader.setText(selectedVisitorsCount + " " + localizationDB.getString("gatekeeper_many_visitor_selected_from_contacts"));
        } else {
            tvHeader.setText(selectedVisitorsCount + " " + localizationDB.getString("gatekeeper_visitor_selected_from_contacts"));
        }
    }

    /**
     * Builds a new adapter over expectedVisitors on each call; onActivityResult calls this again
     * after merging contacts. A row's consume action opens the edit sheet, and its remove action
     * takes the visitor out of the list.
     */
    private void setAdapter() {
        expectedVisitorsAdapter = new ExpectedVisitorsAdapter(getLifecycleActivity(), expectedVisitors, new ExpectedVisitorsAdapter.Consumer<ExpectedVisitor>() {

            @Override
            public void onConsume(@NonNull ExpectedVisitor expectedVisitor, int pos) {
                if (expectedVisitor != null) {
                    updateValue(expectedVisitor, pos);
                }


            }

            @Override
            public void onRemoveVisitor(@NonNull ExpectedVisitor expectedVisitor, int pos) {
                if (expectedVisitor != null) {
                    // List.remove(Object) drops the first element equal to this visitor; the
                    // header count and the whole list then refresh.
                    expectedVisitors.remove(expectedVisitor);
                    setSelectedVisitorsHeaderText(expectedVisitors.size());
                    expectedVisitorsAdapter.notifyDataSetChanged();
                }

            }
        });
        recyclerViewVisitors.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        recyclerViewVisitors.setItemAnimator(new DefaultItemAnimator());
        recyclerViewVisitors.setAdapter(expectedVisitorsAdapter);
    }


    /**
     * Opens a bottom sheet prefilled with the visitor's name, mobile and vehicle, and returns
     * early when the fragment has no activity. On update the name must be non-empty, and a mobile,
     * if given, needs at least six characters: "12345" is rejected and "" is accepted. A valid
     * form builds a fresh ExpectedVisitor from the three fields and passes it with the row
     * position to the adapter's updateList.
     */
    private void updateValue(@NonNull ExpectedVisitor expectedVisitor, int pos) {
        if (getLifecycleActivity() == null) {
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(getLifecycleActivity(), R.style.BottomSheetDialogTheme_SlideUpAnimation);
        // The activity content view is passed only for layout parameters; attachToRoot is false,
        // and setContentView places the view in the sheet.
        View dialogLayout = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.expected_visitors_update, getLifecycleActivity().findViewById(android.R.id.content), false);
        dialog.setContentView(dialogLayout);
        TextView title = dialogLayout.findViewById(R.id.tv_edit_title);
        TextView number = dialogLayout.findViewById(R.id.tv_edit_mobile);
        TextView btnUpdate = dialogLayout.findViewById(R.id.btn_update);
        EditText editGuestName = dialogLayout.findViewById(R.id.et_guest_name);
        EditText editGuestNumber = dialogLayout.findViewById(R.id.et_guest_mobile);
        EditText editVehicleNumber = dialogLayout.findViewById(R.id.et_guest_vehicl);
        // The cancel icon id comes from the com.bralenia.adda.embassy R class, not this package's
        // R.
        ImageView ivCancel = dialogLayout.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel);
        TextInputLayout layout1 = dialogLayout.findViewById(R.id.til1);
        TextInputLayout layout2 = dialogLayout.findViewById(R.id.til2);
        TextInputLayout layout3 = dialogLayout.findViewById(R.id.til3);

        layout1.setHint(localizationDB.getString("common_name"));
        layout2.setHint(localizationDB.getString("common_mobile_number"));
        layout3.setHint(localizationDB.getString("common_vehicle_number"));
        btnUpdate.setText(localizationDB.getString("common_update"));


        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });


        number.setText(expectedVisitor.getMobile());
        title.setText(expectedVisitor.getName());
        editGuestName.setText(expectedVisitor.getName());
        editGuestNumber.setText(expectedVisitor.getMobile());
        editVehicleNumber.setText(expectedVisitor.getVehicle());
        btnUpdate.setOnClickListener(v -> {
            if (editGuestName.getText().toString().isEmpty()) {
                editGuestName.setError(localizationDB.getString("gatekeeper_visitor_name_mandatory"));
            } else if (!editGuestNumber.getText().toString().isEmpty() && editGuestNumber.getText().toString().length() < 6) {
                editGuestNumber.setError(localizationDB.getString("common_enter_valid_mobile_number"));
            } else {
                final ExpectedVisitor visitor = new ExpectedVisitor();
                visitor.setMobile(editGuestNumber.getText().toString());
                visitor.setName(editGuestName.getText().toString());
                visitor.setVehicle(editVehicleNumber.getText().toString());

                expectedVisitorsAdapter.updateList(visitor, pos);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the multi-date calendar seeded with the current dateSelected;
     * onDateCalendarEventComplete is subscribed to that calendar's event type.
     */
    @OnClick({R.id.iv_occasionaly, R.id.tv_occasionaly})
    void setOcassionalyCalender() {
        DateCalenderCreateCategoryFragment.newInstanceGuest(true, dateSelected, 5).show(getParentFragmentManager(), "GuestCalender");
    }

    @OnClick({R.id.iv_weekly, R.id.tv_weekly})
    void setWeeklyvisitor() {
        // Passes the current weekdays as a comma list under "calendarDay", so ["1","4"] becomes
        // "1,4" and the picker can open with those days marked.
        DayCalendarFragment dayCalendarFragment = new DayCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("calendarDay", TextUtils.join(",", selectedDays));
        dayCalendarFragment.setArguments(bundle);
        dayCalendarFragment.show(getParentFragmentManager(), "GuestDayCalender");
    }

    /**
     * Maps a spinner position to a flat id. A non-numeric id leaves flatId unchanged, and the
     * placeholder's "0" sets it to 0. A position outside myFlats still throws
     * IndexOutOfBoundsException, which is not caught.
     */
    public void onFlatSelected(int flatPosition) {
        try {
            flatId = Long.parseLong(myFlats.get(flatPosition).flatId);
        } catch (NumberFormatException ex) {

        }
    }

    @OnClick(R.id.tv9)
    void save() {
        // Checks run in order: first a frequency must be chosen, then, when the unit spinner is
        // shown, a real unit; only after both pass is the request built and the progress dialog
        // shown.
        if (selectedDatesString.isEmpty() && selectedDays.isEmpty()) {
            showMessage(localizationDB.getString("gatekeeper_please_select_visitor_frequency"));
        } else if (myFlats.size() > 2 && flatOptions.getSelectedItemPosition() == 0) {
            showMessage(localizationDB.getString("common_please_select_unit"));
        } else {
            final InviteExpectedVisitorPostData postData = preparePostData(String.valueOf(flatId));

            final ProgressDialog mProgressDialog = new ProgressDialog(getLifecycleActivity());
            mProgressDialog.setTitle(localizationDB.getString("common_loading_message"));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(localizationDB.getString("gatekeeper_inviting_visitors"));
            mProgressDialog.show();

            // The callback returns at once if the fragment is no longer started. A non-empty
            // response that contains a "visitors" key counts as success and forwards the reason,
            // shareText, otp, qr_code, flat id and joined dates to the host. Every other case
            // shows the handler's message in an error snackbar.
            this.visitorPresenter.saveVisitor(postData, new ActionResponseHandler<String>() {
                @Override
                public void onActionPerformed(String response, String message) {
                    if (!isStarted()) {
                        return;
                    }
                    // dateSelected is empty in daily and weekly modes, so the host then receives
                    // an empty date string.
                    String dateString = getJoinedDatesString();
                    mProgressDialog.cancel();
                    if (!TextUtils.isEmpty(response)) {
                        // A response that is not valid JSON falls into the catch and is shown the
                        // same way as a response without "visitors".
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("visitors")) {
                                String shareText = jsonObject.optString("shareText", "");
                                String otp = jsonObject.optString("otp", "");
                                jsonObject.optString("expected_date", "");
                                String qrCodeUrl = jsonObject.optString("qr_code",  "");

                                createExpectedGuestListener.onVisitorAdded(postData.getReason(),
                                        shareText, flatId, otp, dateString, qrCodeUrl);

                            } else if (getLifecycleActivity() != null) {
                                ViewUtils.showSnackBar(getLifecycleActivity().getWindow().getDecorView(),
                                        R.color.adda_error_color, message);
                            }
                        } catch (Exception ex) {
                            if (getLifecycleActivity() != null) {
                                ViewUtils.showSnackBar(getLifecycleActivity().getWindow().getDecorView(),
                                        R.color.adda_error_color, message);
                            }
                        }
                    } else if (getLifecycleActivity() != null) {
                        ViewUtils.showSnackBar(getLifecycleActivity().getWindow().getDecorView(),
                                R.color.adda_error_color, message);
                    }
                }
            });
        }
    }

    /**
     * Joins dateSelected with ", " in dd MMM yyyy form; a limit of -1 disables truncation, so
     * every date appears, and an empty list gives "".
     */
    private String getJoinedDatesString() {
        return CollectionsKt.joinToString(dateSelected, ", ", "", "", -1,
                "", (date) -> formatDisplayDate(date)).toString();
    }

    private CharSequence formatDisplayDate(LocalDate localDate) {
        return DateTimeUtil.formatDate(localDate, "dd MMM yyyy");
    }

    @OnClick({R.id.tv_add_more})
    void addMore() {
        // With READ_CONTACTS granted the picker opens at once; otherwise the permission is
        // requested with CONTACT_ACTIVITY_CODE and a localized explanation.
        if (ADDAPermissionHelper.isPermitted(Manifest.permission.READ_CONTACTS,
                ApartmentAddaApp.getInstance())) {
            showContacts();
        } else {
            ADDAPermissionHelper.requestPermission(this,
                    Manifest.permission.READ_CONTACTS,
                    localizationDB.getString("common_provide_contact_permission_contact_visitor"), CONTACT_ACTIVITY_CODE);
        }
    }

    /**
     * Only visitors that came from contacts are sent to the picker, each marked selected. Because
     * onActivityResult only adds visitors, deselecting a contact in the picker does not remove
     * that visitor here.
     */
    private void showContacts() {
        ArrayList<PhoneContact> phoneContactArrayList = new ArrayList<>();
        for (ExpectedVisitor expectedVisitor : expectedVisitors) {
            if (expectedVisitor.isPhoneContact()) {
                PhoneContact phoneContact = new PhoneContact(expectedVisitor.getMobile(), expectedVisitor.getName());
                phoneContact.isSelected = true;
                phoneContactArrayList.add(phoneContact);
            }
        }
        Intent intent = ContactsListActivity.newIntent(getLifecycleActivity(), phoneContactArrayList);
        startActivityForResult(intent, CONTACT_ACTIVITY_CODE);
    }

    /**
     * Days come from selectedDatesString and repeat days from selectedDays. A null purpose or
     * exactly "Guest" gives reason "Guest". Any other stored reason becomes reason "Others", with
     * the chosen text sent as notes.
     */
    private InviteExpectedVisitorPostData preparePostData(String flatId) {
        InviteExpectedVisitorPostData data = new InviteExpectedVisitorPostData(expectedVisitors, flatId);
        data.setDays(selectedDatesString);
        data.setRepeat_days(selectedDays);
        String entryPurpose = (String) entryPurposeOptions.getSelectedItem();
        if (entryPurpose != null && !"Guest".equals(entryPurpose)) {
            data.setReason("Others");
            data.setNotes(entryPurpose);
        } else {
            data.setReason("Guest");
        }
        return data;
    }

    /**
     * Handles the date calendar result. A null selection resets all three modes and clears days
     * and dates. A list, even an empty one, replaces the previous dates, is adopted as
     * dateSelected and sorted ascending, and produces one yyyy-MM-dd string and one chip per date.
     * A non-empty list switches to occasional mode and greys out daily and weekly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateCalendarEventComplete(DateCalenderCreateCategoryFragment.DateCalendarEvent event) {
        weeklyTextTv.setVisibility(View.GONE);
        weeklyTextTv.setText("");
        if (event.selectedDates == null) {
            chipGroup.setVisibility(View.GONE);
            chipGroup.removeAllViews();
            ocassionly.setChecked(false);
            weekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_weekly_visitors, 0, 0, 0);
            weekly.setTextColor(ColorUtils.getColor(R.color.text));
            weekly.setChecked(false);
            ocassionly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ocasionally_visitors, 0, 0, 0);
            ocassionly.setTextColor(ColorUtils.getColor(R.color.text));
            dailyVisitor.setTextColor(ColorUtils.getColor(R.color.text));
            dailyVisitor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_daily_visitors, 0, 0, 0);
            dailyVisitor.setChecked(false);
            selectedDays.clear();
            selectedDatesString.clear();
            dateSelected.clear();

            if (!selectedDays.isEmpty() && selectedDatesString.isEmpty()) {
                dates = "";
            }
        } else {
            selectedDatesString.clear();
            dateSelected.clear();
            dates = "";
            dateSelected = event.selectedDates;
            // dateSelected and the event now name the same list, so this sort also orders
            // dateSelected; chips and the server list follow calendar order.
            Collections.sort(event.selectedDates, (o1, o2) -> o1.compareTo(o2));
            Timber.d("days %s", event.selectedDates.toString());

            chipGroup.removeAllViews();
            // Accumulates " D1, D2, ..." from each date in EEE dd MMM form, with a leading space
            // before the first.
            String datesTemp = "";
            for (LocalDate d : event.selectedDates) {
                selectedDatesString.add(DateTimeUtil.formatDate(d, "yyyy-MM-dd"));
                String dayFormat = DateTimeUtil.formatDate(d, "EEE dd MMM");
                if (TextUtils.isEmpty(datesTemp)) {
                    datesTemp = " " + DateTimeUtil.formatDate(d, "EEE dd MMM");
                } else {
                    datesTemp = datesTemp + ", " + DateTimeUtil.formatDate(d, "EEE dd MMM");
                }
                TextView chip = new TextView(getLifecycleActivity());
                chip.setBackgroundResource(R.drawable.round_corner_gray_light);
                chip.setPadding(10, 4, 10, 4);
                chip.setText(dayFormat);
                chipGroup.addView(chip);
            }

            // With two dates X and Y, datesTemp is " X, Y", splitting gives " X" and " Y", and the
            // joined text is " X   Y"; toString keeps only the text. A non-empty result clears
            // selectedDays so repeat days are not sent together with dates. An empty list gives
            // datesTemp "", which splits into one empty piece, so dates is "" and selectedDays is
            // kept.
            dates = getHighlightedDateString(datesTemp.split(",")).toString();
            if (!dates.equals("")) {
                selectedDays.clear();
            }
            if (selectedDatesString.size() > 0) {
                chipGroup.setVisibility(View.VISIBLE);
                ocassionly.setTextColor(ColorUtils.getColor(R.color.text));
                ocassionly.setChecked(true);
                ocassionly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ocasionally_visitors, 0, 0, 0);
                ocassionly.setTextColor(ColorUtils.getColor(R.color.text));
                dailyVisitor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_daily_visitors_disabled, 0, 0, 0);
                dailyVisitor.setTextColor(ColorUtils.getColor(R.color.disabled_text));
                dailyVisitor.setChecked(false);
                weekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_weekly_visitors_disabled, 0, 0, 0);
                weekly.setTextColor(ColorUtils.getColor(R.color.disabled_text));
                weekly.setChecked(false);
            }
            Timber.d("dates %s", dates);
        }
    }

    /**
     * Handles the day calendar result. A null selection resets all three modes and clears days and
     * dates. Otherwise the positions are stored in daySelected, sorted and copied into
     * selectedDays. At least one position switches to weekly mode: it writes the summary text,
     * clears all occasional dates and greys out daily and occasional.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayCalendarEventComplete(DayCalendarFragment.DayCalendarEvent event) {
        chipGroup.setVisibility(View.GONE);
        chipGroup.removeAllViews();
        if (event.selectedDayPosition == null) {
            weekly.setChecked(false);
            weeklyTextTv.setVisibility(View.GONE);
            weeklyTextTv.setText("");
            weekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_weekly_visitors, 0, 0, 0);
            weekly.setTextColor(ColorUtils.getColor(R.color.text));
            ocassionly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ocasionally_visitors, 0, 0, 0);
            ocassionly.setTextColor(ColorUtils.getColor(R.color.text));
            ocassionly.setChecked(false);
            dailyVisitor.setTextColor(ColorUtils.getColor(R.color.text));
            dailyVisitor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_daily_visitors, 0, 0, 0);
            dailyVisitor.setChecked(false);
            selectedDays.clear();
            selectedDatesString.clear();
            dateSelected.clear();
        } else {
            daySelected = event.selectedDayPosition;
            selectedDays.clear();
            // Positions are strings and sort lexicographically; the single digits "0" to "6" sort
            // the same way as numbers.
            Collections.sort(event.selectedDayPosition, (o1, o2) -> o1.compareTo(o2));
            selectedDays.addAll(event.selectedDayPosition);
            Timber.d("selectDays %s", event.selectedDayPosition.toString());
            if (selectedDays.size() > 0) {
                setDays(selectedDays);
                dates = "";
                selectedDatesString.clear();
                dateSelected.clear();
                weeklyTextTv.setVisibility(View.VISIBLE);
                weekly.setTextColor(ColorUtils.getColor(R.color.text));
                weekly.setChecked(true);
                weekly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_weekly_visitors, 0, 0, 0);
                weekly.setTextColor(ColorUtils.getColor(R.color.text));
                dailyVisitor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_daily_visitors_disabled, 0, 0, 0);
                dailyVisitor.setTextColor(ColorUtils.getColor(R.color.disabled_text));
                dailyVisitor.setChecked(false);
                ocassionly.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_occasionaly_visitors_disabled, 0, 0, 0);
                ocassionly.setTextColor(ColorUtils.getColor(R.color.disabled_text));
                ocassionly.setChecked(false);
            }
        }
    }

    /**
     * Seven positions give the every-day resource message. Otherwise the names
     * DateTimeUtil.weeks() returns for each index are joined: the first with a leading space, the
     * last with " & " and the rest with ", ". Positions "1","3","5" give " W1, W3 & W5", where Wn
     * is weeks()[n]. One position uses the singular prefix and more use the plural.
     */
    private void setDays(ArrayList<String> selectDay) {
        if (selectDay.size() == 7) {
            weeklyTextTv.setText(getString(R.string.weekly_visitor_msg, "day"));
        } else {
            String days = "";
            for (String day : selectDay) {
                if (TextUtils.isEmpty(days)) {
                    days = " " + DateTimeUtil.weeks()[Integer.parseInt(day)];
                } else if (selectDay.indexOf(day) == selectDay.size() - 1) {
                    days = days + " & " + DateTimeUtil.weeks()[Integer.parseInt(day)];
                } else {
                    days = days + ", " + DateTimeUtil.weeks()[Integer.parseInt(day)];
                }
            }
            String preAuthorize;
            if (selectDay.size() == 1) {
                preAuthorize = localizationDB.getString("gatekeeper_visitor_preauthorized_to_enter_community");
            } else {
                preAuthorize = localizationDB.getString("gatekeeper_visitor_preauthorized_to_enter_community_days");
            }
            weeklyTextTv.setText(preAuthorize + days);
            // highlight only the day names that follow the message
            setDayColour(preAuthorize.length());
        }
    }

    /**
     * Reads the text back from the view, so it must run after setText. It then bolds and colours
     * everything from length to the end; with the prefix length passed in, that covers the joined
     * day names.
     */
    private void setDayColour(int length) {
        String message = weeklyTextTv.getText().toString();
        SpannableStringBuilder spanText = new SpannableStringBuilder(message);
        spanText.setSpan(new TextAppearanceSpan(null, Typeface.BOLD,
                        -1, ColorStateList.valueOf(ColorUtils.getColor(R.color.visitor_day_text)), null),
                length, message.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        weeklyTextTv.setText(spanText);
        weeklyTextTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Merges picked contacts into expectedVisitors. Contacts missing a number or a name are
     * skipped. A contact whose mobile equals an existing visitor's is not added again, so picking
     * a number already in the list leaves the count unchanged. After RESULT_OK the adapter is
     * rebuilt and the header recounted even if nothing was added; other result codes for this
     * request do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == CONTACT_ACTIVITY_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<PhoneContact> tempContacts = data.getParcelableArrayListExtra("data");
                if (tempContacts != null) {
                    for (PhoneContact phoneContact : tempContacts) {
                        boolean newContact = true;
                        if (!TextUtils.isEmpty(phoneContact.number) && !TextUtils.isEmpty(phoneContact.displayName)) {
                            ExpectedVisitor expectedVisitor = new ExpectedVisitor(phoneContact.displayName, phoneContact.number);
                            expectedVisitor.setPhoneContact(true);

                            for (ExpectedVisitor visitor : expectedVisitors) {
                                // The contact's mobile is non-empty here, so equals is called on a
                                // non-null value, while visitor.getMobile() may be null.
                                if (expectedVisitor.getMobile().equals(visitor.getMobile())) {
                                    newContact = false;
                                }
                            }
                            if (newContact) {
                                expectedVisitors.add(expectedVisitor);
                            }
                        }
                    }
                }
                setAdapter();
                setSelectedVisitorsHeaderText(expectedVisitors.size());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered check prevents a second registration when the fragment starts again,
        // which EventBus would reject with an exception. Registration lasts until onDestroy, so
        // the calendar handlers also receive events while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void onDetach() {
        // Clears the host reference taken in onAttach before the superclass detaches.
        createExpectedGuestListener = null;
        super.onDetach();
    }
    /**
     * Purpose spinner adapter that shows each reason string in the text1 view of the row layout.
     */
    static class EntryOptionAdapter extends ArrayAdapter<String> {

        EntryOptionAdapter(Context context, List<String> optionList) {
            super(context, R.layout.crow_switch_flat_exp_vis_list_second, android.R.id.text1, optionList);
        }

    }
}
