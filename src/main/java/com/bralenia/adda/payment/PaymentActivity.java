/*
 * Runs a whole payment flow inside one activity. The static starters put a payment type, a flat
 * id, and either bills or an amount into the intent. setUp reads them and shows a method-picker
 * fragment, setPaymentMethod swaps in a summary fragment, and initPayment sends the payment to the
 * payment service. The server response picks a gateway activity, which is launched through a
 * result launcher whose callback closes this screen. paymentType, mFlatId and mSelectedBills are
 * filled in setUp and read by the later steps, so setUp must run before initPayment.
 */
package com.bralenia.adda.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.data.myUnit.MeterDetails;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myUnit.landing.dues.OpenInvoiceData;
import com.bralenia.adda.payment.methods.BankingOption;
import com.bralenia.adda.payment.methods.PaymentMethodFragment;
import com.bralenia.adda.payment.pay.GenericPaymentActivity;
import com.bralenia.adda.payment.pay.HDFCPGActivity;
import com.bralenia.adda.payment.pay.PayFortActivity;
import com.bralenia.adda.payment.pay.PayuPGActivity;
import com.bralenia.adda.payment.pay.RazorPayPGActivity;
import com.bralenia.adda.payment.summary.PaymentSummaryFragment;
import com.bralenia.adda.pojo.FlatDetails;
import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseActivity implements PaymentInterface {
    
    /**
     * Chosen by the static starter and carried as a serializable extra; only OPEN_INVOICE carries
     * bills and reports a result back to its caller.
     */
    public enum PaymentType {
        ADVANCE, PREPAID_METER,
        OPEN_INVOICE
    }
    
    /**
     * Intent extra keys shared by the starters and setUp; each value must be written and read
     * under the same key.
     */
    private static final String EXTRA_SELECTED_BILLS = "selected_bills";
    private static final String EXTRA_FLAT_ID = "flat_id";
    private static final String EXTRA_ADVANCE_AMOUNT = "extra_advance_amount";
    private static final String EXTRA_ADVANCE_DESCRIPTION = "extra_advance_description";
    private static final String EXTRA_PREPAID_RECHARGE_AMOUNT = "extra_prepaid_recharge_amount";
    private static final String EXTRA_PAYMENT_TYPE = "payment_type";

    /**
     * Stays null when the intent has no EXTRA_PAYMENT_TYPE, in which case setUp loads no fragment
     * at all.
     */
    private PaymentType paymentType;
    private long mFlatId;
    /**
     * Set only in the open-invoice flow; initPayment turns null into an empty list, so the other
     * flows send an empty invoice array.
     */
    private ArrayList<OpenInvoiceData> mSelectedBills;
    private LocalizationDB localizationInstance;
    
    /**
     * Goes through the caller's launcher so the caller can receive RESULT_OK once a gateway
     * reports a successful payment.
     */
    public static void openPaymentPage(Context context, long flatId,
                                       ArrayList<OpenInvoiceData> selectedBills,
                                       ActivityResultLauncher<Intent> resultLauncher) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(EXTRA_FLAT_ID, flatId);
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_BILLS, selectedBills);
        intent.putExtra(EXTRA_PAYMENT_TYPE, PaymentType.OPEN_INVOICE);
        resultLauncher.launch(intent);
    }
    
    /**
     * Uses startActivity, so the caller gets no result; setUp reads the amount back as a float,
     * defaulting to 0.0f.
     */
    public static void payAdvance(Context context, float advanceAmount,
                                  String description, long flatId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(EXTRA_PAYMENT_TYPE, PaymentType.ADVANCE);
        intent.putExtra(EXTRA_ADVANCE_AMOUNT, advanceAmount);
        intent.putExtra(EXTRA_ADVANCE_DESCRIPTION, description);
        intent.putExtra(EXTRA_FLAT_ID, flatId);
        context.startActivity(intent);
    }
    
    /**
     * Prepaid recharge carries no description; setUp passes an empty string in its place.
     */
    public static void prepaidRechargeMeter(Context context, float amount, long flatId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(EXTRA_PAYMENT_TYPE, PaymentType.PREPAID_METER);
        intent.putExtra(EXTRA_PREPAID_RECHARGE_AMOUNT, amount);
        intent.putExtra(EXTRA_FLAT_ID, flatId);
        context.startActivity(intent);
    }
    
    /**
     * Registered as a field initializer, which runs before the activity is created, as the result
     * API requires. On RESULT_OK from a gateway this screen finishes. Only an open-invoice payment
     * whose returned data has is_payment_done_successfully set to true also sets RESULT_OK for the
     * caller. Any other result code leaves this screen open.
     */
    ActivityResultLauncher<Intent> actionPaymentResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (paymentType != null) {
                                if (paymentType == PaymentType.OPEN_INVOICE) {
                                    if (result.getData() != null) {
                                        boolean isPaymentSuccessful =
                                                result.getData()
                                                        .getBooleanExtra
                                                                ("is_payment_done_successfully",
                                                                        false);
                                        if (isPaymentSuccessful) {
                                            setResult(Activity.RESULT_OK);
                                        }
                                    }
                                }
                            }
                            finish();
                        }
                    });

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_empty;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        localizationInstance = LocalizationDB.getInstance();
        
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        
        
        Intent resultIntent = getIntent();
        // Fallback for when the intent has no EXTRA_FLAT_ID. It is parsed before the intent is
        // read, so a non-numeric current id throws even when the intent carries its own id.
        long currentFlatId = Long.parseLong(UserDataHelper.getCurrentFlatId());
        if(resultIntent != null) {
            paymentType = (PaymentType) resultIntent.getSerializableExtra(EXTRA_PAYMENT_TYPE);
            mFlatId = resultIntent.getLongExtra(EXTRA_FLAT_ID, currentFlatId);
        } else {
            mFlatId = currentFlatId;
        }
        
        // The title reads as unit label, flat name, then the localized payment word; when the flat
        // id is not among the user's flats, only the payment word is shown.
        String flatName = getFlatName(mFlatId);
        if(flatName!= null) {
            setTitle(String.format("%s %s %s", LabelsHelper.getUnitLabel(), flatName,
                    localizationInstance.getString("common_payment")));
        } else {
            setTitle(localizationInstance.getString("common_payment"));
        }
        
        // Every type ends at the same method picker. Open invoices pay the sum of the bills'
        // amounts, and the other types take their amount extra, defaulting to 0.0f.
        if(paymentType == PaymentType.OPEN_INVOICE) {
            if(resultIntent != null) {
                setPaymentBills(resultIntent.getParcelableArrayListExtra(EXTRA_SELECTED_BILLS));
            }
        } else if(paymentType == PaymentType.ADVANCE) {
            if(resultIntent != null) {
                setPaymentAmount(resultIntent.getFloatExtra(EXTRA_ADVANCE_AMOUNT,
                        0.0f), resultIntent.getStringExtra(EXTRA_ADVANCE_DESCRIPTION));
            }
        } else if(paymentType == PaymentType.PREPAID_METER) {
            if(resultIntent != null) {
                setPaymentAmount(resultIntent.getFloatExtra(EXTRA_PREPAID_RECHARGE_AMOUNT, 0.0f),
                        "");
            }
        }
    }
    
    @Override
    public PaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * The bills that the user wants to pay.
     */
    private void setPaymentBills(ArrayList<OpenInvoiceData> selectedBills) {
        this.mSelectedBills = selectedBills;
        // For example, bills with amounts "1200.50" and "300" give a payable of 1500.5.
        setPaymentAmount(getPayable(selectedBills), "");
    }
    
    /**
     * User will be asked for a payment method. The supplied amount will be
     * payable.
     */
    private void setPaymentAmount(float amount, String description) {
        PaymentMethodFragment fragment =
                PaymentMethodFragment.newInstance(amount, description);
        // This fragment is the first screen of the flow and goes into R.id.content.
        loadFragment(fragment, R.id.content);
    }

    /**
     * Set the payment method and show the payment summary.
     *
     * @param option payment method selected by the user.
     */
    public void setPaymentMethod(BankingOption option, float payableAmount, String description) {
        // Built with mFlatId from setUp, so the summary belongs to the flat the flow was started
        // for.
        PaymentSummaryFragment fragment =
                PaymentSummaryFragment.newInstance(mFlatId, payableAmount, description, option);
        loadFragment(fragment, R.id.content, true, true, fragment.getTag());
    }

    /**
     * Start the payment.
     *
     * @param amount      amount to be paid.
     * @param option      bank/card/wallet selected by the user.
     * @param description description.
     */
    public void initPayment(float amount, BankingOption option, String description) {
        // When offline, returns before any request is made or any loading indicator is shown.
        if (!Utilities.isNetworkAvailable(this)) {
            DialogUtils.showNetworkNotAvailableDialog(this);
            return;
        }

        JsonObject pgInfo = new JsonObject();
        JsonArray invoiceInfo = new JsonArray();

        // pgInfo describes the payment itself; bank_code is added only when the chosen option has
        // a non-empty code.
        pgInfo.addProperty("flat_id", mFlatId);
        pgInfo.addProperty("type", option.type);
        pgInfo.addProperty("amount", amount);
        pgInfo.addProperty("description", description == null ? "" : description);
        if (!TextUtils.isEmpty(option.code)) {
            pgInfo.addProperty("bank_code", option.code);
        }

        // The advance and prepaid flows never set bills, so they send "[]". Each selected bill
        // becomes one object holding just its bill_no.
        if (mSelectedBills == null) {
            mSelectedBills = new ArrayList<>();
        }
        for (int i = 0; i < mSelectedBills.size(); i++) {
            JsonObject json = new JsonObject();
            json.addProperty("bill_no", mSelectedBills.get(i).getBillno());
            invoiceInfo.add(json);
        }

        showLoading(localizationInstance.getString("myunit_landing_pay_now_initializing_your_payment"));

        // Results are observed on the main thread because handling them touches the UI and
        // launches an activity; both outcomes hide the loading indicator first.
        ApartmentAddaApp.getInstance().getNetworkComponent()
                .getPaymentService().initPayment(pgInfo.toString(), invoiceInfo.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    handleResponseJson(response);
                }, e -> {
                    hideLoading();
                    showErrorMessage(e);
                });
    }


    private void handleResponseJson(final JsonObject response) {
        // The gateway is chosen from the stored provider2_enabled preference, not from the
        // response; a missing or non-numeric value falls back to 1, the PayuPGActivity case.
        int providerId = 1;
        try {
            providerId = Integer.parseInt(PreferenceHelper.getInstance().getString
                    ("provider2_enabled", "1"));
        } catch (NumberFormatException exception) {
            providerId = 1;
        }
        Intent intent;

        switch (providerId) {
            case 1:
                // start payu
                intent = new Intent(PaymentActivity.this, PayuPGActivity.class);
                break;
            case 2:
                // start hdfc
                intent = new Intent(PaymentActivity.this, HDFCPGActivity.class);
                break;
            case 3:
                // start pay fort
                intent = new Intent(PaymentActivity.this, PayFortActivity.class);
                break;
            case 4:
                // start razorpay
                JsonElement pginitiate = response.get("pginitiate");
                boolean ispginitiateObjectExist = pginitiate != null && pginitiate.isJsonObject();
                String paymentMethod = null ;
                if(ispginitiateObjectExist) {
                    JsonObject pginitiateObj = pginitiate.getAsJsonObject();
                    paymentMethod = JsonUtils.getString(pginitiateObj, "payment_method");
                }

                if("upi".equals(paymentMethod)) {
                    intent = new Intent(PaymentActivity.this, RazorPayPGActivity.class);
                } else {
                    intent = new Intent(PaymentActivity.this, GenericPaymentActivity.class);
                }

                break;
            // Any provider id outside 1 to 4, such as 0 or 5, uses GenericPaymentActivity.
            default:
                intent = new Intent(PaymentActivity.this, GenericPaymentActivity.class);
        }

        // The full server response is handed on as a JSON string; the gateway's result comes back
        // through actionPaymentResultLauncher.
        intent.putExtra("payment_Details", response.toString());
        actionPaymentResultLauncher.launch(intent);
    }
    
    /**
     * Compares the id as text against each UserFlat id and returns null when none matches, which
     * setUp treats as having no name for the title.
     */
    private String getFlatName(long flatId) {
        String flatIdString = String.valueOf(flatId);
        List<UserFlat> mUserFlats = Utilities.fetchUserFlats();
        for(UserFlat flat : mUserFlats) {
            if(flatIdString.equals(flat.getId())) {
                return flat.getName();
            }
        }
        return null;
    }

    /**
     * Amounts are stored as strings and parsed here, so a non-numeric amount throws
     * NumberFormatException.
     */
    private float getPayable(List<OpenInvoiceData> arrayList) {
        float result = 0.0f;
        for (int i = 0; i < arrayList.size(); i++) {
            result += Float.parseFloat(arrayList.get(i).getAmount());
        }

        return result;
    }

    public static void openAdvancePaymentPage(Context context, ArrayList<FlatDetails> advancePaymentFlats, String description) {
    }

    public static void openAdvancePaymentPage(Context context, long flatId, MeterDetails meterDetails) {
    }

    public static void openPaymentPage(Context context) {
    }

    public static void openPaymentPage(Context context, long flatId) {
    }


}
