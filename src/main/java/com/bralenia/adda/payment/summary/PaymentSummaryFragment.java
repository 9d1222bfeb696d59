/*
 * Shows a payment summary (base amount, convenience charge, service tax and total) and lets the
 * user pay or cancel. newInstance packs the flat id, amount, remarks and banking option into the
 * arguments. onCreate unpacks them and starts the charge calculation request, so the request is
 * already running while the view is built. The response fills the ButterKnife-bound fields. The
 * host activity must implement PaymentInterface: it is cast in onAttach, told which payment type
 * applies, and handed the payment when Pay is tapped.
 */
package com.bralenia.adda.payment.summary;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.DialogCommonAlertBinding;
import com.bralenia.adda.databinding.FragmentPaymentPayNewBinding;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.payment.PaymentActivity;
import com.bralenia.adda.payment.PaymentInterface;
import com.bralenia.adda.payment.methods.BankingOption;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PaymentSummaryFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; each value must be written and read under
     * the same key.
     */
    private static final String ARG_FLAT_ID = "flat_id";
    private static final String ARG_AMOUNT = "amount";
    private static final String ARG_METHOD = "method";
    private static final String ARG_REMARKS = "remarks";

    private LocalizationDB localizationInstance;

    @BindView(R.id.tvAmountToPay)
    TextView tvAmountToPay;
    @BindView(R.id.tvConvenienceCharge)
    TextView tvConvenienceCharge;
    @BindView(R.id.tvAmountTotalPayable)
    TextView tvAmountTotalPayable;
    @BindView(R.id.tvServiceTax)
    TextView tvServiceTax;
    @BindView(R.id.rlServiceTax)
    LinearLayout rlServiceTax;

    /**
     * Base amount from the arguments; it is shown, added into the total, and passed unchanged to
     * initPayment.
     */
    private float payableAmount = 0;
    /**
     * Set in onAttach and cleared in onDetach, so the click handlers rely on the fragment being
     * attached.
     */
    private PaymentInterface mInterface;
    private BankingOption paymentOption;
    private String advancePayRemarks;

    private FragmentPaymentPayNewBinding binding;


    public static PaymentSummaryFragment newInstance(long flatId, float amount, String remarks,
                                                     BankingOption option) {
        Bundle args = new Bundle();
        args.putLong(ARG_FLAT_ID, flatId);
        args.putFloat(ARG_AMOUNT, amount);
        args.putString(ARG_REMARKS,remarks);
        args.putParcelable(ARG_METHOD, option);
        PaymentSummaryFragment fragment = new PaymentSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localizationInstance = LocalizationDB.getInstance();
        if (getArguments() != null) {
            // Falls back to -1 when no flat id was stored.
            long flatId = getArguments().getLong(ARG_FLAT_ID, -1L);
            payableAmount = getArguments().getFloat(ARG_AMOUNT);
            advancePayRemarks = getArguments().getString(ARG_REMARKS);
            paymentOption = getArguments().getParcelable(ARG_METHOD);
            // Dereferences the option without a null check, so the arguments must carry a
            // BankingOption; newInstance always stores one.
            getPaymentDetails(payableAmount, paymentOption.type, flatId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStat) {
        return inflater.inflate(R.layout.fragment_payment_pay_new, container, false);
    }

    @Override
    protected void onViewReady(View view) {

        binding = FragmentPaymentPayNewBinding.bind(view);

        binding.tvAmountPayable.setText(localizationInstance.getString("myunit_landing_payment_amount_payable"));
        binding.tvConvenienceCharge.setText(localizationInstance.getString("myunit_landing_payment_convenience_charge"));
        binding.tvTotalPayable.setText(localizationInstance.getString("myunit_landing_payment_total_payable"));

        binding.tvCanPayment.setText(localizationInstance.getString("common_cancel"));
        binding.tvPayPayment.setText(localizationInstance.getString("common_pay"));

        // Blanks the four amount fields until the calculation response fills them; if the request
        // fails they stay blank.
        tvAmountToPay.setText("");
        tvConvenienceCharge.setText("");
        tvServiceTax.setText("");
        tvAmountTotalPayable.setText("");
    }

    @OnClick(R.id.tvPayPayment)
    void onPayClick() {
        // The analytics event name depends on the payment type the host reports.
        if (mInterface.getPaymentType() == PaymentActivity.PaymentType.ADVANCE) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("advance_payment_done");
        } else {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("pay_on_summary_clicked");
        }

        // Passes the base amount, remarks and option to the host; the computed total shown on
        // screen is not passed.
        mInterface.initPayment(payableAmount, paymentOption, advancePayRemarks);
    }

    @OnClick(R.id.tvCanPayment)
    void onCancelClick() {

        // Builds a yes/no confirmation from the shared alert layout before leaving the payment
        // flow.
        DialogCommonAlertBinding layoutBinding = DialogCommonAlertBinding.inflate(getLayoutInflater());

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style
                .TransparentDialog_CommonDialogInfo);
        builder.setView(layoutBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();

        // Texts and listeners are set after show(); they act on the same view objects, so the
        // order does not matter here.
        layoutBinding.tvMessage.setText(localizationInstance.getString("myunit_discontinue_payment"));
        layoutBinding.tvYes.setText(localizationInstance.getString("common_yes"));
        layoutBinding.tvNo.setText(localizationInstance.getString("common_no"));
        layoutBinding.tvNo.setOnClickListener(view -> dialog.dismiss());
        layoutBinding.tvYes.setOnClickListener(view -> {
            dialog.dismiss();
            // The activity can be gone by the time Yes is tapped, so finish() runs only when it
            // still exists.
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement PaymentInterface.
        mInterface = (PaymentInterface) context;
    }

    @Override
    public void onDetach() {
        mInterface = null;
        super.onDetach();
    }

    /**
     * Sends {flat_id, amount, type} as a JSON string to calculateTDR and handles the result on the
     * main thread.
     */
    private void getPaymentDetails(float payable, String type, long flatId) {
        showLoading(localizationInstance.getString("common_loading_message"));
        JsonObject object = new JsonObject();
        object.addProperty("flat_id", flatId);
        object.addProperty("amount", payable);
        object.addProperty("type", type);
        ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getPaymentService()
                .calculateTDR(object.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Skips the UI update when the fragment is no longer attached or is being
                    // removed, so no detached views are touched.
                    if (isAdded() && !isRemoving()) {
                        hideLoading();
                        // The response's total_transaction_amount is shown as the convenience
                        // charge.
                        float convenienceCharge = JsonUtils.getFloat(response, "total_transaction_amount");
                        float serviceTax = JsonUtils.getFloat(response, "service_tax");
                        tvAmountToPay.setText(Utilities.currencyFormat(payableAmount + ""));
                        tvConvenienceCharge.setText(Utilities.currencyFormat(convenienceCharge + ""));
                        // The service tax row and its divider are hidden when the tax is zero or
                        // negative.
                        rlServiceTax.setVisibility(serviceTax > 0 ? View.VISIBLE : View.GONE);
                        binding.dividerServiceTax.setVisibility(serviceTax > 0 ? View.VISIBLE : View.GONE);
                        tvServiceTax.setText(Utilities.currencyFormat(serviceTax + ""));
                        // Example: base 1000, tax 18 and charge 100 give 1118; the float's string
                        // form, "1118.0", is what currencyFormat receives.
                        float finalPayable = payableAmount + serviceTax + convenienceCharge;
                        tvAmountTotalPayable.setText(Utilities.currencyFormat(finalPayable + ""));
                    }
                }, throwable -> {
                    // On error only the loading indicator is hidden; the amount fields keep their
                    // blank text.
                    if (isAdded() && !isRemoving()) {
                        hideLoading();
                    }
                });
    }
}
