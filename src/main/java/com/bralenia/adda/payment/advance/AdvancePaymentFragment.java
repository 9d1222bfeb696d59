/*
 * Collects an advance payment amount and remarks for one of the user's flats, which are listed in
 * a spinner. newInstance packs the flat list and a message into arguments, and onCreate unpacks
 * them, falling back to the current flat when the list is empty. onViewReady fills in localized
 * text and disables pay. Selecting a flat runs onFlatSelected, which loads gateway settings for
 * that flat, and only a successful load enables pay. Pay, or an editor action on the remarks
 * field, runs isFormValid, which requires a positive amount; the host activity must implement
 * PaymentInterface.
 */
package com.bralenia.adda.payment.advance;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentAdvancePaymentBinding;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.listadapters.FlatListAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.payment.PaymentInterface;
import com.bralenia.adda.pojo.FlatDetails;
import com.bralenia.adda.utils.JsonUtils;
import com.bralenia.adda.utils.ResponseParserUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AdvancePaymentFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; both must use the same keys for the flat
     * list and message to reach the fragment.
     */
    private static final String BUNDLE_FLAT_LIST = "flats";
    private static final String BUNDLE_MESSAGE = "message";
    @BindView(R.id.etAdvanceRemarks)
    EditText etReamarks;
    @BindView(R.id.etAdvanceAmount)
    EditText etAmount;
    @BindView(com.bralenia.adda.embassy.R.id.sp_flat_options)
    Spinner spFlatOption;
    @BindView(R.id.tvProceedPayment)
    Button textPay;
    @BindView(com.bralenia.adda.embassy.R.id.tv_message)
    TextView tvMessage;
    private LocalizationDB localizationInstance;
    /**
     * Starts non-null so the isEmpty check in onCreate works even without arguments; after
     * onCreate it holds at least one entry, and the spinner adapter is built over this same list.
     */
    private List<FlatDetails> flats = new ArrayList<>();

    /**
     * Filled by isFormValid from the text fields, so they hold the text of the last submit attempt
     * rather than the live field contents.
     */
    private String amount;
    private String remarks;
    private PaymentInterface mInterface;
    /**
     * Set by parsePG; true only when the pg block's provider2_enabled value equals 6.
     */
    private boolean isStripePaymentMethod;
    private String message;

    public AdvancePaymentFragment() {

    }


    public static AdvancePaymentFragment newInstance(ArrayList<FlatDetails> flats, String message) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(BUNDLE_FLAT_LIST, flats);
        args.putString(BUNDLE_MESSAGE, message);
        AdvancePaymentFragment fragment = new AdvancePaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localizationInstance = LocalizationDB.getInstance();

        // A null parcelable list from the arguments is replaced with an empty list so the fallback
        // below can still add a flat.
        if (getArguments() != null) {
            flats = getArguments().getParcelableArrayList(BUNDLE_FLAT_LIST);
            if (flats == null) {
                flats = new ArrayList<>();
            }
            // A missing message becomes an empty string instead of null.
            message = getArguments().getString(BUNDLE_MESSAGE, "");
        }

        // With no flats supplied, the spinner still gets one entry, built from the current flat id
        // and name in UserDataHelper.
        if (flats.isEmpty()) {
            flats.add(new FlatDetails(UserDataHelper.getCurrentFlatId(), UserDataHelper.getCurrentFlatName()));
        }

        // The first flat's id must parse as a long; a non-numeric id throws NumberFormatException
        // during onCreate.
        long flatId = Long.parseLong(flats.get(0).flatId);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advance_payment, container, false);
    }


    @Override
    protected void onViewReady(View view) {
        FragmentAdvancePaymentBinding binding = FragmentAdvancePaymentBinding.bind(view);

        binding.tvCancelPayment.setText(localizationInstance.getString("common_cancel"));
        binding.tvProceedPayment.setText(localizationInstance.getString("common_proceed"));

        etReamarks.setHint(localizationInstance.getString("common_enter_des"));

        // Pay stays disabled until loadBills gets a successful response for a selected flat, and
        // an error response disables it again.
        textPay.setEnabled(false);

        // The adapter is given the flats list itself, so spinner positions index directly into
        // flats in onFlatSelected.
        FlatListAdapter flatListAdapter = new FlatListAdapter(view.getContext(), flats);
        spFlatOption.setAdapter(flatListAdapter);

        tvMessage.setText(message);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement PaymentInterface;
        // onDetach clears the reference so the activity is not held after detaching.
        mInterface = (PaymentInterface) context;
    }

    @Override
    public void onDetach() {
        mInterface = null;
        super.onDetach();
    }


    private boolean isFormValid() {
        // Hides the soft keyboard, then copies both fields into amount and remarks, which
        // onPayClicked reads after a true result.
        KeyboardUtils.hideSoftInput(getLifecycleActivity());
        amount = etAmount.getText().toString();
        remarks = etReamarks.getText().toString();

        if (TextUtils.isEmpty(amount)) {
            etAmount.requestFocus();
            etAmount.setError(localizationInstance.getString("myunit_landing_payment_error_enter_amount"));
            return false;
        }
        // Unparseable text is treated as 0, so it fails the positive check with the same message
        // as zero or negative input; for example "abc" and "0" both get the valid-amount error,
        // "12.5" passes, and empty text gets the separate enter-amount error above.
        float value;
        try {
            value = Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            etAmount.requestFocus();
            etAmount.setError(localizationInstance.getString("landing_please_enter_valid_amount"));
            return false;
        }
        return true;
    }

    /**
     * Called for spinner selections; position indexes flats, which backs the spinner adapter, and
     * the chosen flat's id must parse as a long.
     */
    public void onFlatSelected(int position) {
        long flatId = Long.parseLong(flats.get(position).flatId);
        loadBills(flatId);
    }

    @OnClick(R.id.tvProceedPayment)
    public void onPayClicked() {
        if (isFormValid()) {
            float amt = Float.parseFloat(amount);
        }
    }

    /**
     * Any editor action on the remarks field submits the form, and returning true consumes the
     * action.
     */
    @OnEditorAction(R.id.etAdvanceRemarks)
    public boolean onKeyboardNextFromDescriptionField() {
        onPayClicked();
        return true;
    }

    @OnClick(R.id.tvCancelPayment)
    public void onCancelClicked() {

        // finish is called only when getLifecycleActivity returns an activity.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().finish();
        }
    }

    private void loadBills(long flatId) {
        // Both the success and error handlers below hide this loading indicator.
        showLoading(localizationInstance.getString("common_loading_message"));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("flat_id", flatId);
        // The request body names the flat and the myflat.payonline case and is sent to indexLoad
        // as a JSON string.
        jsonObject.addProperty("case", "myflat.payonline");

        ApartmentAddaApp.getInstance().getNetworkComponent().getPaymentService().indexLoad(jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                    hideLoading();

                    // A response without a pg object still enables pay, and isStripePaymentMethod
                    // keeps its previous value.
                    if (jsonElement.has("pg")) {
                        parsePG(jsonElement);
                    }

                    textPay.setEnabled(true);
                }, error -> {
                    hideLoading();
                    textPay.setEnabled(false);
                });
    }


    private void parsePG(JsonObject jsonObject) {
        // Hands the pg block to ResponseParserUtil, then derives isStripePaymentMethod from the
        // same block.
        JsonObject pgObject = jsonObject.getAsJsonObject("pg");
        ResponseParserUtil.INSTANCE.handlePayUdataResponse(pgObject);
        isStripePaymentMethod = JsonUtils.getInt(pgObject, "provider2_enabled") == 6;
    }
}
