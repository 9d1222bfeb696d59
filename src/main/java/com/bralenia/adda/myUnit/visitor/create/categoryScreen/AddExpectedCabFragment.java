/*
 * Screen for announcing an expected cab: the user picks a date, and optionally a unit and a
 * company, then submits one expected visitor that carries the vehicle number. Date choices arrive
 * as a DateCalendarEvent over EventBus, which is registered in onCreate and unregistered in
 * onDestroy. Company choices come back from CompanySelectionDialog through onCompanySelected. On
 * submit, the form values are packed into InviteExpectedVisitorPostData and handed to the host
 * activity, which must implement CreateExpectedVisitorListener and is held only between onAttach
 * and onDetach.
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddafragments.DateCalenderCreateCategoryFragment;
import com.bralenia.adda.apartmentaddafragments.DateCalenderCreateCategoryFragment.DateCalendarEvent;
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

public class AddExpectedCabFragment extends BaseFragment implements CompanySelectionDialog.OnCompanyNameClickedListener {

    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String BUNDLE_COMPANY_DATA_LIST = "company_data_list";

    @BindView(R.id.et_vehicle_no)
    TextView etVehicleNo;
    @BindView(R.id.tv_exp_vis_submit)
    Button expVisSubmit;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_note)
    EditText etNotes;
    @BindView(R.id.sp_flat_options)
    Spinner spFlatOptions;
    @BindView(R.id.add_more_detail_tv)
    TextView tvAddMoreDetails;
    @BindView(R.id.add_more_tv_collapse)
    TextView tvAddMoreDetailsCollapse;
    @BindView(R.id.add_more_details_lay)
    LinearLayout llAddMoreDetails;

    /**
     * Holds -1 until it is set from the arguments or by onFlatSelected. It is sent as a string, so
     * -1 goes out as "-1".
     */
    private long flatId = -1;
    private List<FlatDetails> allFlats;
    private CreateExpectedVisitorListener createExpectedVisitorListener;
    private LocalDate selectedDate;
    private ArrayList<VisitorCompanyData> visitorCompanyDataList;
    private VisitorCompanyData selectedCompany = null;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * onCreate reads these arguments back. The company list travels as Parcelables, so
     * VisitorCompanyData must be Parcelable.
     */
    public static Fragment newInstance(long flatId, ArrayList<VisitorCompanyData> visitorCompanyDataList) {

        Bundle args = new Bundle();
        args.putLong(BUNDLE_FLAT_ID, flatId);
        args.putParcelableArrayList(BUNDLE_COMPANY_DATA_LIST,visitorCompanyDataList);
        AddExpectedCabFragment fragment = new AddExpectedCabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // CreateExpectedVisitorListener.
        createExpectedVisitorListener = (CreateExpectedVisitorListener) context;
    }

    public AddExpectedCabFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            flatId = getArguments().getLong(BUNDLE_FLAT_ID, -1);
            visitorCompanyDataList = getArguments().getParcelableArrayList(BUNDLE_COMPANY_DATA_LIST);
        }
        // Index 0 is a placeholder with id "0" and a localized prompt, so the user's real flats
        // start at spinner position 1.
        allFlats = new ArrayList<>();
        allFlats.add(new FlatDetails("0", localizationDB.getString("common_select_unit")));
        for (UserFlat userFlat : Utilities.fetchUserFlats()) {
            allFlats.add(new FlatDetails(userFlat.getId(), userFlat.getName()));
        }
        selectedDate = LocalDate.now();
        // Registered here rather than in onViewReady. It must stay paired with the unregister in
        // onDestroy, or EventBus keeps a reference to the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_expected_cab, container, false);
    }

    @Override
    protected void onViewReady(View v) {
        TextView tvHeading = v.findViewById(R.id.tv_exp_vis_heading);
        TextInputLayout tilCompanyName = v.findViewById(R.id.til_company_name);
        TextInputLayout tilVehicleNo = v.findViewById(R.id.til_vehicle_number);

        tvHeading.setText(localizationDB.getString("gatekeeper_my_cab_arriving"));
        tvAddMoreDetails.setText(localizationDB.getString("gatekeeper_add_more_details_optional"));
        tvAddMoreDetailsCollapse.setText(localizationDB.getString("gatekeeper_add_more_details_optional"));
        tilVehicleNo.setHint(localizationDB.getString("common_vehicle_number"));
        tilCompanyName.setHint(localizationDB.getString("gatekeeper_company_name"));
        expVisSubmit.setText(localizationDB.getString("common_add"));

        // More than two entries means the placeholder plus at least two real flats. With only one
        // flat the spinner stays hidden and submitDetails skips the unit check.
        if (allFlats.size() > 2) {
            spFlatOptions.setVisibility(View.VISIBLE);
            final FlatListAdapterSecond adapterSecond = new FlatListAdapterSecond(getLifecycleActivity(),
                    allFlats);
            spFlatOptions.setAdapter(adapterSecond);
            spFlatOptions.setSelection(0);
        } else {
            spFlatOptions.setVisibility(View.GONE);
        }


        // With no companies to choose from, the field takes plain typed text. Otherwise it becomes
        // non-focusable with TYPE_NULL, so no keyboard appears and only onCompanySelected fills
        // its text.
        if (visitorCompanyDataList == null || visitorCompanyDataList.size() < 1){
            etNotes.setClickable(false);
            etNotes.setFocusable(true);
            etNotes.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            etNotes.setClickable(true);
            etNotes.setFocusable(false);
            etNotes.setInputType(InputType.TYPE_NULL);
        }

        // Passes today's date through the event handler so tvDate shows the localized today label
        // before any picker result arrives.
        final ArrayList<LocalDate> selectedDates = new ArrayList<>();
        selectedDates.add(selectedDate);
        onDateCalendarEventComplete(new DateCalendarEvent(selectedDates));

    }

    /**
     * Receives picker results on the main thread because it updates views. Only the first selected
     * date is used, and a null list resets selectedDate to today without updating tvDate. Today
     * and today plus one show localized words; any other date shows in the pattern dd MMM,yy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateCalendarEventComplete(DateCalendarEvent event) {
        if (event.selectedDates == null) {
            selectedDate = LocalDate.now();
            return;
        }
        selectedDate = event.selectedDates.get(0);
        LocalDate today = LocalDate.now();
        LocalDate tomorrow = today.plusDays(1);
        if (selectedDate.equals(today)) {
            tvDate.setText(localizationDB.getString("common_today"));
        } else if (selectedDate.equals(tomorrow)) {
            tvDate.setText(localizationDB.getString("common_tommorow"));
        } else {
            String dateInDesiredFormat = DateTimeUtil.formatDate(selectedDate,
                    "dd MMM,yy");
            tvDate.setText(dateInDesiredFormat);
        }
    }

    private void showCompanySelectionDialog() {
        CompanySelectionDialog cabDialog = CompanySelectionDialog.newInstance(selectedCompany,visitorCompanyDataList);
        cabDialog.show(getChildFragmentManager(), "Cab Dialog");
    }

    /**
     * The picked date does not come back from this method; it arrives later as a DateCalendarEvent
     * in onDateCalendarEventComplete.
     */
    @OnClick({R.id.ic_date, R.id.tv_date})
    protected void showDatePicker() {
        ViewUtils.hideKeyboard(tvDate);
        final DateCalenderCreateCategoryFragment dateCalenderFragment =
                DateCalenderCreateCategoryFragment.newInstance();

        dateCalenderFragment.show(getChildFragmentManager(), "GuestCalender");
    }

    @Override
    public void onCompanySelected(VisitorCompanyData visitorCompany) {
        selectedCompany = visitorCompany;
        etNotes.setText(visitorCompany.companyName);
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
        // Position 0 is the placeholder, so submission is blocked only while the spinner is
        // visible and still on it.
        if (allFlats.size() > 2 && spFlatOptions.getSelectedItemPosition() == 0) {
            showMessage(localizationDB.getString("common_please_select_unit"));
            return;
        }
        // The date is sent as yyyy-MM-dd, unlike the display pattern used for tvDate.
        final String dateInDesiredFormat = DateTimeUtil.formatDate(selectedDate,
                "yyyy-MM-dd");
        List<ExpectedVisitor> expectedVisitorList = new ArrayList<>();
        // Exactly one expected visitor is sent. It is built with an empty string argument and
        // carries only the trimmed vehicle number.
        ExpectedVisitor expectedVisitor = new ExpectedVisitor("");
        expectedVisitor.setVehicle(getVehicle());
        expectedVisitorList.add(expectedVisitor);

        final InviteExpectedVisitorPostData inviteCabData =
                new InviteExpectedVisitorPostData(expectedVisitorList,String.valueOf(flatId));
        // etNotes holds either typed text or the selected company's name, depending on the mode
        // chosen in onViewReady; reason is always Cab.
        inviteCabData.setNotes(etNotes.getText().toString());
        inviteCabData.setDays(new ArrayList<>(Collections.singleton(dateInDesiredFormat)));
        inviteCabData.setReason("Cab");
        createExpectedVisitorListener.saveVisitor(inviteCabData);
    }

    @OnClick(R.id.et_vehicle_no)
    void openCabDialog(){
        if (visitorCompanyDataList != null && visitorCompanyDataList.size() > 0) {
            showCompanySelectionDialog();
        }
    }

    /**
     * Parses the flat id at the given spinner position. The placeholder yields 0, and an id that
     * is not a number leaves flatId unchanged. A position outside the list still throws
     * IndexOutOfBoundsException.
     */
    public void onFlatSelected(int position) {
        try {
            flatId = Long.parseLong(allFlats.get(position).flatId);
        } catch (NumberFormatException ignored) {
        }
    }

    public String getVehicle() {
        return etVehicleNo.getText().toString().trim();
    }

    @OnClick(R.id.add_more_detail_tv)
    void expandAddMoreDetailView() {
        llAddMoreDetails.setVisibility(View.VISIBLE);
        tvAddMoreDetails.setVisibility(View.GONE);
    }

    /**
     * Reverses expandAddMoreDetailView. Only the expand label is toggled, so the collapse label's
     * visibility is left to the layout.
     */
    @OnClick(R.id.add_more_tv_collapse)
    void collapseAddMoreDetailView() {
        llAddMoreDetails.setVisibility(View.GONE);
        tvAddMoreDetails.setVisibility(View.VISIBLE);
    }

}
