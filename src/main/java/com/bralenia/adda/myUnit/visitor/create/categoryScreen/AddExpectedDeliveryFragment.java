/*
 * Collects an expected delivery and hands it to the host activity as
 * InviteExpectedVisitorPostData. onCreate reads the unit id, the company list and two display
 * flags from the arguments, builds the unit list and registers for EventBus date events.
 * onViewReady sets the localized labels, chooses between a unit spinner and a fixed unit, and
 * decides whether the notes field is free text or a company picker. The date arrives through
 * onDateCalendarEventComplete and the company through onCompanySelected; both update fields that
 * submitDetails reads. The host must implement CreateExpectedVisitorListener, because onAttach
 * casts the context to it.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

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

public class AddExpectedDeliveryFragment extends BaseFragment implements CompanySelectionDialog.OnCompanyNameClickedListener {


    @BindView(R.id.add_more_detail_tv)
    TextView tvAddMoreDetails;

    @BindView(R.id.add_more_tv_collapse)
    TextView tvAddMoreDetailsCollapse;

    @BindView(R.id.add_more_details_lay)
    LinearLayout llAddMoreDetails;

    @BindView(R.id.tv_exp_vis_submit)
    Button expVisSubmit;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.et_note)
    EditText etNotes;

    @BindView(com.bralenia.adda.embassy.R.id.sp_flat_options)
    Spinner spFlatOptions;

    @BindView(R.id.iv_delivery_pref)
    ImageView ivDeliveryPref;

    @BindView(R.id.ll_delivery_preference)
    LinearLayout llDeliveryPreference;

    @BindView(R.id.ll_btn_delivery_preference)
    LinearLayout llBtnDeliveryPreference;

    @BindView(R.id.ll_exact_match)
    LinearLayout llExactMatch;

    @BindView(R.id.rb_door_step)
    RadioButton rbDoorStep;

    @BindView(R.id.rb_leave_at_gate)
    RadioButton rbLeaveAtGate;

    @BindView(R.id.chk_box_company_match)
    CheckBox chkBoxCompanyMatch;

    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String BUNDLE_COMPANY_DATA_LIST = "company_data_list";
    private static final String BUNDLE_SHOW_EXACT_MATCH = "show_exact_match";
    private static final String BUNDLE_SHOW_DELIVERY_PREFERENCE = "show_delivery_preference";

    /**
     * Stays -1 when no arguments were passed; onFlatSelected overwrites it when the spinner
     * reports a selection.
     */
    private long flatId = -1;
    private LocalDate selectedDate;
    private List<FlatDetails> allFlats;
    private CreateExpectedVisitorListener createExpectedVisitorListener;

    private ArrayList<VisitorCompanyData> visitorCompanyDataList;
    private boolean showExactMatch;
    private boolean showDeliveryPreference;
    private VisitorCompanyData selectedCompany = null;
    /**
     * Sent as the reason on submit; a picked company with a non-empty category replaces it.
     */
    private String category = "Delivery";

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static Fragment newInstance(long flatId,
                                       ArrayList<VisitorCompanyData> companyData,
                                       boolean showExactMatch, boolean showDeliveryPreference) {
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_FLAT_ID, flatId);
        bundle.putParcelableArrayList(BUNDLE_COMPANY_DATA_LIST, companyData);
        bundle.putBoolean(BUNDLE_SHOW_EXACT_MATCH, showExactMatch);
        bundle.putBoolean(BUNDLE_SHOW_DELIVERY_PREFERENCE, showDeliveryPreference);
        Fragment fragment = new AddExpectedDeliveryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement
        // CreateExpectedVisitorListener.
        createExpectedVisitorListener = (CreateExpectedVisitorListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            flatId = getArguments().getLong(BUNDLE_FLAT_ID, -1);
            visitorCompanyDataList = getArguments().getParcelableArrayList(BUNDLE_COMPANY_DATA_LIST);
            showExactMatch = getArguments().getBoolean(BUNDLE_SHOW_EXACT_MATCH, false);
            showDeliveryPreference = getArguments().getBoolean(BUNDLE_SHOW_DELIVERY_PREFERENCE, false);
        }

        allFlats = new ArrayList<>();
        // Index 0 is a placeholder with id "0", so the real units start at index 1 and spinner
        // positions match list indices.
        allFlats.add(new FlatDetails("0",
                localizationDB.getString("common_select_unit")));
        List<UserFlat> userFlats = Utilities.fetchUserFlats();
        for (UserFlat userFlat : userFlats) {
            allFlats.add(new FlatDetails(userFlat.getId(), userFlat.getName()));
        }
        selectedDate = LocalDate.now();
        // Paired with the unregister in onDestroy, so date events are received for the whole
        // fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_expected_delivery, container, false);
    }

    @Override
    protected void onViewReady(View rootView) {
        TextView tvHeading = rootView.findViewById(R.id.tv_exp_vis_heading);
        TextView tvDeliveryPreference = rootView.findViewById(R.id.tv_delivery_preference);
        TextInputLayout tilCompanyName = rootView.findViewById(R.id.til_company_name);

        tvHeading.setText(localizationDB.getString("gatekeeper_my_delivery_arriving"));
        tvAddMoreDetails.setText(localizationDB.getString("gatekeeper_add_more_details_optional"));
        expVisSubmit.setText(localizationDB.getString("common_add"));
        tvAddMoreDetailsCollapse.setText(localizationDB.getString("gatekeeper_add_more_details_optional"));
        tilCompanyName.setHint(localizationDB.getString("gatekeeper_company_name"));
        chkBoxCompanyMatch.setText(localizationDB.getString("gatekeeper_do_not_exact_match_company"));
        tvDeliveryPreference.setText(localizationDB.getString("gatekeeper_delivery_preference"));
        rbDoorStep.setText(localizationDB.getString("gatekeeper_doorstep"));
        rbLeaveAtGate.setText(localizationDB.getString("gatekeeper_leave_at_gate"));

        setDeliveryPreferenceVisibility();

        // A size above 2 means at least two real units plus the placeholder; with one unit the
        // size is 2, the spinner is hidden and flatId keeps the argument value.
        if (allFlats.size() > 2) {
            spFlatOptions.setVisibility(View.VISIBLE);
            FlatListAdapterSecond flatListAdapter = new FlatListAdapterSecond(getLifecycleActivity(), allFlats);
            spFlatOptions.setAdapter(flatListAdapter);
            spFlatOptions.setSelection(0);
        } else {
            spFlatOptions.setVisibility(View.GONE);
        }
        // Without companies the notes field takes free text; otherwise a tap opens the company picker
        if (visitorCompanyDataList == null || visitorCompanyDataList.size() < 1) {

            etNotes.setClickable(false);
            etNotes.setFocusable(true);
            etNotes.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            // With focus off and TYPE_NULL input, a tap reaches the click handler instead of
            // opening the keyboard.
            etNotes.setClickable(true);
            etNotes.setFocusable(false);
            etNotes.setInputType(InputType.TYPE_NULL);
        }

        // Passes today's date through the same handler a calendar event uses, so tvDate shows the
        // today label on first display.
        ArrayList<LocalDate> dates = new ArrayList<>();
        dates.add(selectedDate);
        DateCalenderCreateCategoryFragment.DateCalendarEvent event = new DateCalenderCreateCategoryFragment.DateCalendarEvent(dates);
        onDateCalendarEventComplete(event);
    }

    private void setDeliveryPreferenceVisibility() {
        llDeliveryPreference.setVisibility(showDeliveryPreference ? View.VISIBLE : View.GONE);
        llBtnDeliveryPreference.setVisibility(showDeliveryPreference ? View.VISIBLE : View.GONE);
    }

    private void setExactMatchVisibility() {
        llExactMatch.setVisibility(showExactMatch ? View.VISIBLE : View.GONE);
    }

    private void showCompanySelectionDialog() {
        CompanySelectionDialog companyDialog =
                CompanySelectionDialog.newInstance(selectedCompany, visitorCompanyDataList);
        companyDialog.show(getChildFragmentManager(), "Cab Dialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateCalendarEventComplete(DateCalenderCreateCategoryFragment.DateCalendarEvent event) {
        // A null list resets the date to today but leaves the tvDate text as it was.
        if (event.selectedDates == null) {
            selectedDate = LocalDate.now();
            return;
        }
        // Only the first selected date is used. Today and tomorrow get localized labels; any other
        // date is shown with the "dd MMM,yy" pattern.
        selectedDate = event.selectedDates.get(0);
        LocalDate today = LocalDate.now();
        LocalDate tomorrow = today.plusDays(1);
        if (selectedDate.equals(today)) {
            tvDate.setText(localizationDB.getString("common_today"));
        } else if (selectedDate.equals(tomorrow)) {
            tvDate.setText(localizationDB.getString("common_tommorow"));
        } else {
            String currentStringDate = DateTimeUtil.formatDate(selectedDate, "dd MMM,yy");
            tvDate.setText(currentStringDate);
        }
    }

    @OnClick({R.id.tv_date, R.id.iv_today})
    protected void showDatePicker() {
        // Hides the keyboard first, so it does not stay over the calendar dialog.
        ViewUtils.hideKeyboard(tvDate);
        DateCalenderCreateCategoryFragment.newInstance().show(getChildFragmentManager(), "GuestCalender");
    }

    @Override
    public void onCompanySelected(VisitorCompanyData data) {
        selectedCompany = data;
        etNotes.setText(data.companyName);
        // The exact-match row can appear only after a company is picked, and then only if the
        // argument flag allowed it.
        setExactMatchVisibility();
        // A null or empty company category falls back to "Delivery".
        category = TextUtils.isEmpty(data.category) ? "Delivery" : data.category;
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
    void submitDetails() {
        // Blocks submit while the placeholder is still selected, but only when the spinner is
        // shown; with a single unit there is nothing to pick.
        if (allFlats.size() > 2 && spFlatOptions.getSelectedItemPosition() == 0) {
            showMessage(localizationDB.getString("common_please_select_unit"));
        } else {
            // The date is sent as yyyy-MM-dd, as the only entry in the days list.
            String visDate = DateTimeUtil.formatDate(selectedDate, "yyyy-MM-dd");
            // A delivery carries one visitor entry with an empty name and an empty vehicle.
            ExpectedVisitor expectedVisitor = new ExpectedVisitor("");
            expectedVisitor.setVehicle("");
            ArrayList<ExpectedVisitor> expectedVisitors = new ArrayList<>();
            expectedVisitors.add(expectedVisitor);
            InviteExpectedVisitorPostData postData = new InviteExpectedVisitorPostData(expectedVisitors, String.valueOf(flatId));
            postData.setNotes(etNotes.getText().toString());
            postData.setDays(new ArrayList<>(Collections.singleton(visDate)));
            postData.setReason(category);
            // Anything other than a checked doorstep button, including neither button checked, is
            // sent as leave_at_gate.
            postData.setDeliveryType(rbDoorStep.isChecked() ? "door_step" : "leave_at_gate");
            postData.setShouldMatchCompany(chkBoxCompanyMatch.isChecked() ? 1 : 0);
            // The listener is null after onDetach, so this relies on submit being tapped only
            // while attached.
            createExpectedVisitorListener.saveVisitor(postData);
        }
    }

    @OnClick(R.id.et_note)
    void openCabDialog() {
        // Without companies the field is a plain text input, so a click opens nothing.
        if (visitorCompanyDataList != null && visitorCompanyDataList.size() > 0) {
            showCompanySelectionDialog();
        }
    }

    public void onFlatSelected(int position) {
        try {
            // Position 0 parses the placeholder id, so flatId becomes 0; an id that is not a
            // number leaves the previous flatId in place.
            flatId = Long.parseLong(allFlats.get(position).flatId);
        } catch (NumberFormatException ignored) {
        }
    }

    @OnClick(R.id.add_more_detail_tv)
    void expandAddMoreDetailView() {
        // Expand and collapse swap the visibility of the details section and the expand label, so
        // only one of them is shown at a time.
        llAddMoreDetails.setVisibility(View.VISIBLE);
        tvAddMoreDetails.setVisibility(View.GONE);
    }

    @OnClick(R.id.add_more_tv_collapse)
    void collapseAddMoreDetailView() {
        llAddMoreDetails.setVisibility(View.GONE);
        tvAddMoreDetails.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_btn_delivery_preference)
    void showDeliveryPreferenceDialog() {
        // Shows an explanation of the delivery preference options; nothing on the form is changed.
        ExpectedVisitorInfoDialog.newInstance(ExpectedVisitorInfoDialog.INFO_DELIVERY_PREFERENCE)
                .show(getChildFragmentManager());
    }

    @OnClick(R.id.ll_exact_match)
    void showExactCompanyNameMatchDialog() {
        // Shows an explanation of the exact company-name match checkbox; the checkbox state is not
        // touched.
        ExpectedVisitorInfoDialog.newInstance(ExpectedVisitorInfoDialog.INFO_EXACT_MATCH_COMPANY_NAME)
                .show(getChildFragmentManager());
    }

}
