/*
 * Wires a LoginFragment to its inflated layout. The constructor looks up each required view in the
 * given root, stores it on the fragment's fields, and attaches debounced click listeners that call
 * the fragment's handler methods. Clickable views are also kept in this binder's own fields so
 * that unbind can detach their listeners later. unbind must be called once, after construction: it
 * nulls the fragment's view fields and removes the listeners so the fragment no longer holds the
 * layout, and a second call throws.
 */
package com.bralenia.adda.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.MobileNumberEditText;
import com.bralenia.adda.embassy.R;

/**
 * Implements Unbinder so the fragment can keep one handle and release every binding through it.
 */
public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private LoginFragment target;

    /**
     * These clickable views are held separately from the fragment's fields because unbind clears
     * the fragment fields first and still needs them afterwards to remove each listener.
     */
    private View ivViewPasswordView;
    private View tvForgetPasswordView;
    private View tvSwitchEmailMobileView;
    private View btnCreateAccountView;
    private View btnLoginView;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is missing
        // from the root or the view has another type. A layout change that drops one of these ids
        // therefore fails here instead of leaving a null field.
        target.etEmailId = Utils.findRequiredViewAsType(source, R.id.et_email_id, "field 'etEmailId'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", MobileNumberEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.et_password, "field 'etPassword'", EditText.class);
        View view;
        // Each clickable view is found once and reused for both the field cast and the listener,
        // so the description names both the field and the method it must reach.
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.iv_view_password, "field 'ivViewPassword' and method 'togglePasswordVisible'");
        target.ivViewPassword = Utils.castView(view, com.bralenia.adda.R.id.iv_view_password, "field 'ivViewPassword'", ImageView.class);
        ivViewPasswordView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap calls
        // togglePasswordVisible once instead of toggling twice and ending where it started.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.togglePasswordVisible();
            }
        });
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onForgetPasswordClick'");
        target.tvForgetPassword = Utils.castView(view, com.bralenia.adda.R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        tvForgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onForgetPasswordClick();
            }
        });
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_switch_email_mobile, "field 'tvSwitchEmailMobile' and method 'switchEmailPhone'");
        target.tvSwitchEmailMobile = Utils.castView(view, com.bralenia.adda.R.id.tv_switch_email_mobile, "field 'tvSwitchEmailMobile'", TextView.class);
        tvSwitchEmailMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.switchEmailPhone();
            }
        });
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.btn_create_account, "field 'btnCreateAccount' and method 'onCreateAccountClicked'");
        target.btnCreateAccount = Utils.castView(view, com.bralenia.adda.R.id.btn_create_account, "field 'btnCreateAccount'", Button.class);
        btnCreateAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCreateAccountClicked();
            }
        });
        // The field is a Button bound to the id tv_login, and castView checks the runtime type, so
        // the layout must declare a Button or a subclass under that id.
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_login, "field 'btnLogin' and method 'login'");
        target.btnLogin = Utils.castView(view, com.bralenia.adda.R.id.tv_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // Debouncing here keeps a fast double tap from calling login twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.login();
            }
        });
        // These views have no click handlers, so only the fragment field is set and nothing is
        // kept here for unbind to detach.
        target.tvEmailId = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_email_id, "field 'tvEmailId'", TextView.class);
        target.tvPassword = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_password, "field 'tvPassword'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        // The element with id tv_terms_and_conditions must be a CheckBox, whatever its id prefix
        // suggests, or the type check fails.
        target.checkboxTAndC = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_terms_and_conditions, "field 'checkboxTAndC'", CheckBox.class);
        target.tvTerms = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tv_terms, "field 'tvTerms'", TextView.class);
        target.clContainer = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // target is cleared just below, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields lets the view hierarchy be released while the fragment
        // object itself stays alive.
        target.etEmailId = null;
        target.etMobile = null;
        target.etPassword = null;
        target.ivViewPassword = null;
        target.tvForgetPassword = null;
        target.tvSwitchEmailMobile = null;
        target.btnCreateAccount = null;
        target.btnLogin = null;
        target.tvEmailId = null;
        target.tvPassword = null;
        target.tvMobile = null;
        target.checkboxTAndC = null;
        target.tvTerms = null;
        target.clContainer = null;

        // Each anonymous listener captures target, so the listeners are removed to stop the views
        // from keeping the fragment reachable.
        ivViewPasswordView.setOnClickListener(null);
        ivViewPasswordView = null;
        tvForgetPasswordView.setOnClickListener(null);
        tvForgetPasswordView = null;
        tvSwitchEmailMobileView.setOnClickListener(null);
        tvSwitchEmailMobileView = null;
        btnCreateAccountView.setOnClickListener(null);
        btnCreateAccountView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
