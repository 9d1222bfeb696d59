/*
 * Replaces a temporary password with a new one the user types twice, then sends the user on to the
 * next screen. start passes the owner id, email and temporary password as extras, and setUp
 * enables the change button only while the terms checkbox is ticked. A click runs isFormValid and
 * then isPasswordStrong, and sends the change request only if both pass. On success the user goes
 * to SessionExpireActivity when other sessions exist; otherwise getPermission picks the next
 * screen from stored preferences. Failures show a snackbar or dialog, and a local ProgressDialog
 * covers the request.
 */
package com.bralenia.adda.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity;
import com.bralenia.adda.createJoinAdda.VerificationActivityNew;
import com.bralenia.adda.dashboard.DashboardPresenter;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.UnknownHostException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResetPasswordNewActivity extends BaseActivity {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_reset_password;
    }

    private static final String EMAIL = "email";
    private static final String OWNER_ID = "owner_id";
    private static final String PASSWORD = "password";
    private String currentEmail = "";
    /**
     * Filled from the launch extras in setUp and sent as email, ownerId and prev_password in the
     * change request.
     */
    private String currentOwnerId = "", currentTempPassword = "";
    /**
     * Created on the first showLoading call and reused after that.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.new_password)
    EditText etNewPassword;
    @BindView(R.id.confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_terms_and_conditions)
    CheckBox tvTermsAndConditions;
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.change_password_btn)
    Button changePasswordBtn;

    public static void start(Context context, String ownerId, String email, String password) {
        Intent intent = new Intent(context, ResetPasswordNewActivity.class);
        intent.putExtra(OWNER_ID, ownerId);
        intent.putExtra(EMAIL, email);
        intent.putExtra(PASSWORD, password);
        context.startActivity(intent);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        currentEmail = getIntent().getStringExtra(EMAIL);
        currentOwnerId = getIntent().getStringExtra(OWNER_ID);
        currentTempPassword = getIntent().getStringExtra(PASSWORD);
        // Without LinkMovementMethod, the ClickableSpan appended below would not respond to taps.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        final Uri termsUri = Uri.parse("https://portal.example/terms/terms-and-conditions/community");
        Spanny spanny = new Spanny("I have reviewed and agree to the ")
                .append(getString(R.string.terms_and_conditions_text),
                        new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                WebViewActivity.start(v.getContext(), termsUri, false, true);
                            }
                        });
        tvTerms.setText(spanny);

        // The button follows the checkbox; the listener fires only on changes, so the button's
        // starting state comes from the layout.
        tvTermsAndConditions.setOnCheckedChangeListener((buttonView, isChecked) -> changePasswordBtn.setEnabled(isChecked));
    }

    @OnClick(R.id.change_password_btn)
    void changePasswordClicked() {
        // Evaluation stops at the first failure, so empty fields are reported before mismatch or
        // length errors, with one error per click.
        if (isFormValid() && isPasswordStrong()) {
            requestChangePassword();
        }
    }

    /**
     * The body is converted with Utilities.getResponseBodyConverter into a result with status,
     * message and data before it reaches the main thread.
     */
    private void requestChangePassword() {
        showLoading();
        JsonObject object = new JsonObject();
        object.addProperty("email", currentEmail);
        object.addProperty("prev_password", currentTempPassword);
        object.addProperty("ownerId", currentOwnerId);
        object.addProperty("password", etNewPassword.getText().toString());
        ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getUserVerificationService()
                .changePassword(object.toString())
                .map(Utilities.getResponseBodyConverter(JsonElement.class)::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    stopLoading();
                    // Only a status of exactly "success" counts; anything else shows the server
                    // message, or the generic text when that is empty or null.
                    if ("success".equals(result.status)) {
                        JsonObject jsonObject = result.data.getAsJsonObject();
                        // True sends the user to SessionExpireActivity; otherwise permissions load
                        // before the next screen is chosen.
                        if (JsonUtils.getBoolean(jsonObject, "has_other_login_sessions")) {
                            SessionExpireActivity.start(this);
                        } else {
                            getPermission();
                        }
                    } else {
                        String message = result.message;
                        message = TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message;
                        ViewUtils.showSnackBar(findViewById(android.R.id.content),
                                R.color.adda_error_color,
                                message);
                    }
                }, throwable -> {
                    stopLoading();
                    // HTTP and unknown-host errors show a dialog; any other error shows the
                    // generic error text.
                    if (throwable instanceof HttpException) {
                        DialogUtils.showCustomOkDialog(this, ((HttpException) throwable).message(), null);
                    } else if (throwable instanceof UnknownHostException) {
                        DialogUtils.showNetworkNotAvailableDialog(ResetPasswordNewActivity.this);
                    } else {
                        Timber.e(throwable);
                        ViewUtils.showSnackBar(findViewById(android.R.id.content),
                                R.color.adda_error_color,
                                getString(R.string.something_went_wrong));
                    }
                });
    }

    /**
     * Checks only that both fields are non-empty and focuses the first empty one; matching and
     * length are left to isPasswordStrong.
     */
    boolean isFormValid() {
        if (TextUtils.isEmpty(etNewPassword.getText())) {
            etNewPassword.setError("Enter your new password");
            etNewPassword.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etConfirmPassword.getText())) {
            etConfirmPassword.setError("Enter your password again");
            etConfirmPassword.requestFocus();
            return false;
        }
        return true;
    }


    private void getPermission() {
        // Routing waits for the permission fetch: a missing isAuthentic flag leads to
        // VerificationActivityNew, a set is_user_on_wrong_app flag to IncorrectAppActivity, and
        // anything else to MainActivity.
        DashboardPresenter.getInstance().fetchUpdateAllPermission(result -> {
            if (!PreferenceHelper.getInstance().getBoolean("isAuthentic")) {
                VerificationActivityNew.start(this);
            } else if (PreferenceHelper.getInstance().getBoolean("is_user_on_wrong_app")) {
                IncorrectAppActivity.start();
            } else {
                MainActivity.start(this, true);
            }
        }, throwable -> {
            Timber.e(throwable);
            showErrorMessage(throwable);
        });
    }

    /**
     * Checks run in order: mismatch, then fewer than six characters, then all whitespace; six
     * spaces pass the length test but fail the last one, and "abc12" fails on length.
     */
    private Boolean isPasswordStrong() {
        if (!etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            etNewPassword.setError("Passwords should match");
            etNewPassword.requestFocus();
            return false;
        } else if (etNewPassword.getText().length() < 6) {
            etNewPassword.setError("Password should be minimum 6 characters in length");
            etNewPassword.requestFocus();
            return false;
        } else if (etNewPassword.getText().toString().trim().equals("")) {
            etNewPassword.setError("Password cannot be just spaces");
            etNewPassword.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * ProgressDialog.show already displays the dialog when it is created; the later show call
     * redisplays the same dialog after stopLoading dismissed it.
     */
    void showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.show();
    }

    void stopLoading() {
        // Does nothing when no dialog has been created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
