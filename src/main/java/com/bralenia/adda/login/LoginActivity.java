/*
 * Hosts the login screens. start() opens this activity with a flag that picks email or mobile
 * login. setUp() puts the login fragment into R.id.content with that flag. A forgot-password click
 * replaces it with the reset fragment, and that fragment's back-to-login callback uses the back
 * action. This activity also shows the reply returned by the pre-login support form.
 */
package com.bralenia.adda.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class LoginActivity extends BaseActivity
        implements LoginFragment.FragmentInteractionListener, ForgetPasswordFragment.FragmentInteractionListener {

    private static final String FORGOT_PASSWORD_FRAGMENT = "forget_password_fragment";
    private static final String LOGIN_MAIN_FRAGMENT = "login_main_fragment";
    static final String IS_EMAIL_LOGIN = "is_email_login";
    /**
     * Request code used by the login fragment's contact-support link. The link passes this
     * activity as the launcher, so the form's result arrives in this activity's onActivityResult.
     */
    static final int REQ_CODE_SUPPORT = 131;


    public static void start(Context context, boolean isEmailLogin) {
        Intent i = new Intent(context, LoginActivity.class);
        // NEW_TASK lets callers pass a non-Activity context. CLEAR_TOP drops any activities above
        // an existing instance of this screen.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra(IS_EMAIL_LOGIN, isEmailLogin);
        context.startActivity(i);
    }

    @Override
    protected void setUp(@Nullable Bundle savedInstanceState) {
        // When the extra is missing it defaults to false, which means mobile login.
        LoginFragment loginFragment = LoginFragment.newInstance(getIntent().getBooleanExtra(LoginActivity.IS_EMAIL_LOGIN, false));
        loadFragment(loginFragment, R.id.content, false, false, LOGIN_MAIN_FRAGMENT);
    }

    @Override
    public void onForgotPasswordClick(String emailId) {
        ForgetPasswordFragment forgetPasswordFragment = ForgetPasswordFragment.newInstance(emailId);
        loadFragment(forgetPasswordFragment, R.id.content, true, true, FORGOT_PASSWORD_FRAGMENT);
    }

    @Override
    public void onBackToLoginClick(String email) {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pre-login support form returns the server's reply.
        if (requestCode == REQ_CODE_SUPPORT && resultCode == RESULT_OK && data != null) showMessage(data.getStringExtra("message"));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_new;
    }
}
