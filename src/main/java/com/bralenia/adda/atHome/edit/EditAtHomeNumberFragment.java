/*
 * Shows the at-home phone number for each of the user's flats and lets the user switch flats with
 * a spinner, edit the number or delete it. The flat list arrives as a JSON string in the fragment
 * arguments and is parsed in onCreate. It then backs both the spinner adapter and
 * getCurrentFlatDetails, so a spinner position indexes straight into it. onViewReady must run
 * after onCreate: it creates the presenter, fills the adapter and starts on the first flat that
 * has a number. Edit and delete taps are passed to the presenter, and showEditScreen and
 * getCurrentFlatDetails are the view methods it can use.
 */
package com.bralenia.adda.atHome.edit;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.atHome.AtHomeActivity;
import com.bralenia.adda.atHome.AtHomeFlatDetails;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.mvpBaseElements.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EditAtHomeNumberFragment extends BaseFragment implements EditAtHomeNumberView{

    /**
     * Key under which newInstance stores the JSON list and onCreate reads it back.
     */
    private static final String BUNDLE_AT_HOME_FLAT_DETAIL_LIST = "at_home_flat_lists";

    @BindView(R.id.spSwitchFlatSpinner)
    Spinner spSwitchFlat;

    @BindView(R.id.numberField)
    TextView numberView;

    @BindView(R.id.iv_action_edit)
    ImageView editNumberActionView;

    @BindView(R.id.iv_action_delete)
    ImageView deleteNumberActionView;

    /**
     * Created in onViewReady and detached in onDestroyView, so it is null before the view is
     * ready.
     */
    private EditAtHomeNumberPresenter<EditAtHomeNumberView> homeNumberPresenter;
    private ArrayAdapter<AtHomeFlatDetails> switchFlatAdapter;
    /**
     * Also the adapter's backing list, because an ArrayAdapter built on a List works on that list;
     * clear and addAll in updateNumberList therefore change this field's contents.
     */
    private List<AtHomeFlatDetails> atHomeFlatDetails;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Serializes the whole list into one JSON string with Gson. It is stored with putSerializable
     * and read back with getString, which works because String is Serializable.
     */
    public static EditAtHomeNumberFragment newInstance(List<AtHomeFlatDetails> atHomeFlatDetailList){
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_AT_HOME_FLAT_DETAIL_LIST, new Gson().toJson(atHomeFlatDetailList));
        EditAtHomeNumberFragment fragment = new EditAtHomeNumberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            String at_home_flat_details = getArguments().getString(BUNDLE_AT_HOME_FLAT_DETAIL_LIST, "");
            if (!TextUtils.isEmpty(at_home_flat_details)) {
                // The TypeToken keeps the generic element type, so Gson builds AtHomeFlatDetails
                // objects rather than generic maps.
                atHomeFlatDetails = new Gson().fromJson(at_home_flat_details, new TypeToken<List<AtHomeFlatDetails>>() {
                }.getType());
            } else {
                // An empty or absent JSON string falls back to the flats in the app's current user
                // details. With no arguments at all, the field stays null until onViewReady.
                atHomeFlatDetails = ApartmentAddaApp.getInstance().getUserDetails().atHomeFlatDetails;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_at_home_number, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        final TextView flatNumberHeaderText = view.findViewById(R.id.tv_switch_unit);
        final TextView atHomeNumberHeaderText = view.findViewById(R.id.editNumber);
        final TextView atHomeNumberDescriptionText = view.findViewById(R.id.tv_home_number_desc);
        // Header and description labels come from LocalizationDB by key rather than from layout
        // text.
        flatNumberHeaderText.setText(localizationDB.getString("settings_switch_unit"));
        atHomeNumberHeaderText.setText(localizationDB.getString("settings_your_at_home_number"));
        atHomeNumberDescriptionText.setText(localizationDB.getString("settings_number_used_by_security_guard_for_visitors"));

        homeNumberPresenter = new EditAtHomeNumberPresenterImpl<>(getBaseActivity());
        homeNumberPresenter.onAttach(this);
        // Formats the phone number as text is set into the field, including text set from code
        // below.
        numberView.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        AtHomeFlatDetails flatDetailWithNumber = null;

        // A null or empty list is replaced by an empty list, so the adapter and later lookups
        // never see null. The flat switcher is hidden because there is nothing to choose.
        if (atHomeFlatDetails == null || atHomeFlatDetails.size() == 0) {
            atHomeFlatDetails = new ArrayList<>();
            view.findViewById(R.id.flat_option_view).setVisibility(View.GONE);
        }else{
            // Picks the first flat whose number is non-blank after trimming; for flats [A with "",
            // B with "98765", C], B is chosen.
            for (AtHomeFlatDetails details: atHomeFlatDetails) {
                if(details.athome_number != null && !TextUtils.isEmpty(details.athome_number.trim())){
                    flatDetailWithNumber = details;
                    break;
                }
            }
            // When no flat has a number, the first flat is used and its possibly empty number is
            // shown.
            if(flatDetailWithNumber == null){
                flatDetailWithNumber = atHomeFlatDetails.get(0);
            }
            numberView.setText(flatDetailWithNumber.athome_number);
        }
        // Raw adapter so that the spinner shows the flat names
        switchFlatAdapter = new ArrayAdapter(getBaseActivity(), R.layout.crow_switch_flat_list, android.R.id.text1, atHomeFlatDetails){
            @Override
            public Object getItem(int position) {
                return atHomeFlatDetails.get(position).name;
            }
        };
        spSwitchFlat.setAdapter(switchFlatAdapter);
        spSwitchFlat.setClickable(true);
        spSwitchFlat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if(atHomeFlatDetails.get(position) != null) {
                    AtHomeFlatDetails atHomeFlatDetail = atHomeFlatDetails.get(position);
                    numberView.setText(atHomeFlatDetail.athome_number);
                    // The edit icon shows only when canShowMyFlatData allows this flat's id. The
                    // delete icon also needs a non-null, non-empty number, so there is nothing to
                    // delete on a flat without one.
                    boolean showFlatDetailsActionIcons = ApartmentAddaApp.getInstance().getUserDetails().canShowMyFlatData(atHomeFlatDetail.id);
                    editNumberActionView.setVisibility(showFlatDetailsActionIcons? View.VISIBLE: View.GONE);
                    deleteNumberActionView.setVisibility(showFlatDetailsActionIcons && atHomeFlatDetail.athome_number != null && !"".equals(atHomeFlatDetail.athome_number)? View.VISIBLE: View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // flatDetailWithNumber stays null only when the list was empty. Selecting after the
        // listener is installed lets that listener fill in the number and icons for the starting
        // flat; in the example above this selects position 1.
        if(flatDetailWithNumber == null) {
            spSwitchFlat.setSelection(0, true);
        }else {
            spSwitchFlat.setSelection(atHomeFlatDetails.indexOf(flatDetailWithNumber), true);
        }
        // Logs the displayed number at debug level.
        Timber.d(numberView.getText().toString());
    }

    /**
     * Detaches the presenter before the base class tears the view down.
     */
    @Override
    public void onDestroyView() {
        homeNumberPresenter.onDetach();
        super.onDestroyView();
    }

    public void updateNumberList(List<AtHomeFlatDetails> flatDetails){
        // Keeps the current spinner position across the refresh, using 0 when nothing is selected.
        int currentPosition = spSwitchFlat.getSelectedItemPosition();
        if(currentPosition == AdapterView.INVALID_POSITION) {
            currentPosition = 0;
        }
        // Because the adapter wraps atHomeFlatDetails, these calls replace that list's contents
        // with flatDetails, so the lookup below reads the new data.
        switchFlatAdapter.clear();
        switchFlatAdapter.addAll(flatDetails);
        switchFlatAdapter.notifyDataSetChanged();
        spSwitchFlat.setSelection(currentPosition);
        // Repeats the onItemSelected logic directly, since selecting an unchanged position may not
        // fire the listener again.
        AtHomeFlatDetails atHomeFlatDetail = atHomeFlatDetails.get(currentPosition);
        if(atHomeFlatDetail != null) {
            numberView.setText(atHomeFlatDetail.athome_number);
            boolean showFlatDetailsActionIcons = ApartmentAddaApp.getInstance().getUserDetails().canShowMyFlatData(atHomeFlatDetail.id);
            editNumberActionView.setVisibility(showFlatDetailsActionIcons? View.VISIBLE: View.GONE);
            deleteNumberActionView.setVisibility(showFlatDetailsActionIcons && atHomeFlatDetail.athome_number != null && !"".equals(atHomeFlatDetail.athome_number)? View.VISIBLE: View.GONE);
        }
    }

    @OnClick(R.id.iv_action_edit)
    void onNumberEditClicked(){
        homeNumberPresenter.editNumber();
    }

    /**
     * Asks for confirmation first. The positive button is labelled "no" and the neutral one "yes",
     * and only the neutral button calls deleteNumber.
     */
    @OnClick(R.id.iv_action_delete)
    void onNumberDeleteClicked(){
        new ADDADialog(getBaseActivity())
                .setHeader(localizationDB.getString("common_are_you_sure"))
                .setBodyText(localizationDB.getString("settings_want_delete_at_home_number"))
                .setPositive(localizationDB.getString("common_no"))
                .setNeutral(localizationDB.getString("common_yes"))
                .setListener(new ADDADialog.DialogListener() {
            @Override
            public void onButtonClicked(ADDADialog dialog, int buttonType) {
                if(buttonType == ADDADialog.BUTTON_NEUTRAL) {
                    homeNumberPresenter.deleteNumber();
                }
            }
        }).build().show();
    }

    /**
     * Opens the edit screen only when the host is an AtHomeActivity, passing the selected flat,
     * which may be null.
     */
    @Override
    public void showEditScreen() {
        if(getBaseActivity() instanceof AtHomeActivity){
            ((AtHomeActivity) getBaseActivity()).showEditFragment(getCurrentFlatDetails());
        }
    }

    /**
     * Returns the flat at the spinner's selected position, or null when the list is null, empty or
     * no longer than that position.
     */
    @Override
    public AtHomeFlatDetails getCurrentFlatDetails() {
        if(atHomeFlatDetails != null && atHomeFlatDetails.size() > 0 && atHomeFlatDetails.size() > spSwitchFlat.getSelectedItemPosition()) {
            return atHomeFlatDetails.get(spSwitchFlat.getSelectedItemPosition());
        }
        return null;
    }
}
