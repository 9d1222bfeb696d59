/*
 * Verifies a phone number with a six-digit one-time code and hands the matched account email back
 * to the fragment that launched it. startForResult passes the phone number and ISD code, which
 * setUp reads. setUp also registers an SMS listener that fills the OtpView and calls verifyOtp,
 * while onStart starts the SMS Retriever. verifyOtp posts the code to the validation service: one
 * returned account finishes at once through loginUser, and any other count goes through
 * MultipleAddaActivity and returns in onActivityResult. The resend and change-number actions both
 * call getOtp, and changeNumber rewrites phoneNo and isdCode, which every later request uses.
 */
package com.bralenia.adda.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mukesh.OtpView;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.MobileNumberEditText;
import com.bralenia.adda.R;
import com.bralenia.adda.login.pojos.Account;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.tasks.SMSListener;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class OtpVerificationActivity extends BaseActivity {
    private static final String PHONE_NO = "phone";
    private static final String ISD_CODE = "isd_code";
    /**
     * Request code for MultipleAddaActivity; onActivityResult matches it to find the account the
     * user chose.
     */
    private static final int REQ_CODE_SELECT_EMAIL = 99;

    @BindView(R.id.otp_view)
    OtpView otpView;
    @BindView(R.id.tv_verify)
    Button tvVerify;
    @BindView(com.bralenia.adda.embassy.R.id.tv_verify_phone)
    TextView tvVerifyPhone;

    /**
     * Replaced in setUp from the launch extras and later by changeNumber; they feed the header
     * text and every request body.
     */
    private String isdCode = "", phoneNo = "";
    private SMSListener smsListener;

    /**
     * Last code reported by the OtpView completion listener; verifyOtp sends it only when it has
     * six characters, and loginUser returns it to the caller.
     */
    String fullOtp = "";
    /**
     * Counts resend taps for the life of the activity: taps one and two resend directly (1 < 3, 2
     * < 3), and tap three and later (3 < 3 is false) open the bottom sheet.
     */
    int resendOtpCounter = 0;

    /**
     * Launches from a fragment so the result reaches that fragment's onActivityResult under
     * reqCode; setUp reads the extras back.
     */
    public static void startForResult(Fragment fragment, String phoneNo, String isdCode, int reqCode) {
        Intent otpIntent = new Intent(fragment.getContext(), OtpVerificationActivity.class);
        otpIntent.putExtra(PHONE_NO, phoneNo);
        otpIntent.putExtra(ISD_CODE, isdCode);
        fragment.startActivityForResult(otpIntent, reqCode);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_otp;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }


        // Runs for each SMS the listener delivers: it places the first run of four to six digits
        // in the OtpView and tries to verify at once, though verifyOtp reads fullOtp, set by the
        // completion listener, rather than the parsed string.
        smsListener = new SMSListener(smsMessage -> {
            String otp = parseOneTimeCode(smsMessage);
            otpView.setText(otp);
            verifyOtp();
        });
        // Registered here and unregistered in onDestroy, so it stays active for the whole life of
        // the activity.
        smsListener.register(this);

        otpView.requestFocus();
        phoneNo = getIntent().getStringExtra(PHONE_NO);
        isdCode = getIntent().getStringExtra(ISD_CODE);
        tvVerifyPhone.setText("Verify Phone Number\n+" + isdCode + " " + phoneNo);
        // The verify button is enabled only when the completed code has exactly six characters.
        otpView.setOtpCompletionListener(otp -> {
            fullOtp = otp;
            tvVerify.setEnabled(otp.length() == 6);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the retriever starts again each time the activity returns to
        // the foreground.
        startListeningForOtp();
    }

    @Override
    protected void onDestroy() {
        smsListener.unregister(this);
        super.onDestroy();
    }

    private void startListeningForOtp() {
        // The outcome of starting the retriever is only logged; the message text reaches the
        // activity through smsListener.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(aVoid -> Timber.d("Listening for SMS"));
        task.addOnFailureListener(Timber::e);
    }

    private String parseOneTimeCode(String message) {
        Timber.d("SMS Message : %s", message);
        // Takes the first run of four to six digits, so "Your code is 482913." yields "482913",
        // "12345678" yields "123456", and a message with no such run yields the empty string.
        Pattern otpPattern = Pattern.compile("(\\d{4,6})");
        Matcher matcher = otpPattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    @OnClick(R.id.tv_resend_otp)
    void resendOtp() {
        resendOtpCounter++;
        if (resendOtpCounter < 3) {
            // Clearing the OtpView first means the user has to enter the new code afresh.
            otpView.setText("");
            getOtp();
            showMessage("OTP has been resent to " + phoneNo);
        } else {
            // From the third tap on, the user is offered email login instead, though that sheet's
            // cancel icon still resends.
            showBottomSheetDialog();
        }
    }

    @OnClick(R.id.tv_verify)
    void verifyOtp() {
        hideKeyboard();
        // A code of any length other than six does nothing beyond hiding the keyboard.
        if (fullOtp.length() == 6) {
            // The button stays disabled while the request runs and is re-enabled after success or
            // error, which stops duplicate submissions.
            tvVerify.setEnabled(false);
            JsonObject params = new JsonObject();
            params.addProperty("password", fullOtp);
            params.addProperty("phone_number", phoneNo);
            params.addProperty("isd_code", isdCode);
            showLoading("Validating Otp...");

            // The loading indicator is hidden on success or error before the handlers run, and the
            // subscription is handed to addDisposable.
            addDisposable(ApartmentAddaApp.getInstance().
                    getNetworkComponent().getUserVerificationService()
                    .otpValidateLogin(params.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent((result, throwable) -> hideLoading())
                    .doAfterTerminate(() -> tvVerify.setEnabled(true))
                    .subscribe(result -> {
                        // The response's "accounts" array is turned into Account objects with the
                        // shared Gson adapter.
                        ArrayList<Account> accounts = JsonUtils.getGsonAdapter().fromJson(result.get("accounts"),
                                new TypeToken<ArrayList<Account>>() {
                                }.getType());
                        // Exactly one account logs in directly, while zero or several go to
                        // MultipleAddaActivity, whose choice returns under REQ_CODE_SELECT_EMAIL.
                        if (accounts.size() == 1) {
                            loginUser(accounts.get(0).getUnmasked());
                        } else {
                            MultipleAddaActivity.startForResult(this, accounts, REQ_CODE_SELECT_EMAIL);
                        }
                    }, this::showErrorMessage));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled choice or missing data finishes without setResult, so the caller receives
        // RESULT_CANCELED.
        if (requestCode == REQ_CODE_SELECT_EMAIL) {
            if (resultCode == RESULT_OK && data != null) {
                Account account = data.getParcelableExtra("selected_account");
                loginUser(account.getUnmasked());
            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns the email with the phone number, ISD code and verified code under these extra keys,
     * which the caller must read, then closes.
     */
    private void loginUser(String email) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("login_email", email);
        returnIntent.putExtra("isd_code", isdCode);
        returnIntent.putExtra("phone_num", phoneNo);
        returnIntent.putExtra("login_otp", fullOtp);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Offers email login: its button opens LoginActivity and closes this screen, and its cancel
     * icon requests one more code.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        View view = LayoutInflater.from(this).inflate(R.layout.resend_otp_bottom_dialog,
                findViewById(android.R.id.content), false);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);

        // Both windows resize for the soft keyboard so the sheet's content stays visible above it.
        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Button btnLogin = bottomSheetDialog.findViewById(R.id.btn_email_login);
        ImageView ivCancel = bottomSheetDialog.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel);
        btnLogin.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            LoginActivity.start(this, true);
            finish();
        });
        ivCancel.setOnClickListener(v -> {
            getOtp();
            showMessage("OTP has been resent to " + phoneNo);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    /**
     * Requests a new code for the current phoneNo and isdCode, ignores the response and only logs
     * errors, so the callers' "resent" message does not depend on the outcome.
     */
    private void getOtp() {
        JsonObject params = new JsonObject();
        params.addProperty("isd_code", isdCode);
        params.addProperty("phone_number", phoneNo);
        addDisposable(ApartmentAddaApp.getInstance().
                getNetworkComponent().getUserVerificationService()
                .otpLogin(params.toString())
                .subscribe(result -> {
                }, Timber::e));
    }

    /**
     * Reuses a shared sheet layout with only the mobile field shown; a valid number replaces
     * phoneNo and isdCode, refreshes the header, clears the code and requests a new one, while an
     * invalid one keeps the sheet open with an error.
     */
    @OnClick(R.id.tv_change_no)
    void changeNumber() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        View view = LayoutInflater.from(this).inflate(R.layout.edit_no_bottom_dialog,
                findViewById(android.R.id.content), false);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);

        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        MobileNumberEditText etMobile = bottomSheetDialog.findViewById(com.bralenia.adda.embassy.R.id.et_mobile);
        EditText etEmail = bottomSheetDialog.findViewById(com.bralenia.adda.embassy.R.id.et_email);
        Button btnUpdate = bottomSheetDialog.findViewById(R.id.btn_update);
        ImageView ivCancel = bottomSheetDialog.findViewById(com.bralenia.adda.embassy.R.id.iv_cancel);
        TextView tvHeader = bottomSheetDialog.findViewById(com.bralenia.adda.embassy.R.id.tv_header);
        etMobile.setVisibility(View.VISIBLE);
        etEmail.setVisibility(View.GONE);
        tvHeader.setText("Update your Phone Number");
        btnUpdate.setText("Update");
        btnUpdate.setOnClickListener(v -> {
            if (etMobile.isValidFullNumber()) {
                phoneNo = etMobile.getNumber();
                isdCode = etMobile.getSelectedCountryCode();
                tvVerifyPhone.setText("Verify Phone Number\n+" + isdCode + " " + phoneNo);
                otpView.setText("");
                getOtp();
                showMessage("OTP has been resent to " + phoneNo);
                bottomSheetDialog.dismiss();
            } else {
                etMobile.setError("Please enter a valid Phone number");
            }
        });
        ivCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }
}
