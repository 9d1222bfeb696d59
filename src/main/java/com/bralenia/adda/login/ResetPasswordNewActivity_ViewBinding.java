/*
 * Binds ResetPasswordNewActivity's annotated fields to views under a source view and routes clicks
 * on the change-password button to changePasswordClicked. The one-argument constructor uses the
 * activity's decor view as the source. unbind clears the fields and the click listener, and throws
 * if called a second time.
 */
package com.bralenia.adda.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ResetPasswordNewActivity_ViewBinding implements Unbinder {
    private ResetPasswordNewActivity target;

    private View changePasswordView;

    public ResetPasswordNewActivity_ViewBinding(ResetPasswordNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordNewActivity_ViewBinding(final ResetPasswordNewActivity target, View source) {
        this.target = target;

        View view;
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'etNewPassword'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'etConfirmPassword'", EditText.class);
        target.tvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions'", CheckBox.class);
        target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
        // One view both fills changePasswordBtn and takes the click listener, and is kept in
        // changePasswordView so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.change_password_btn, "field 'changePasswordBtn' and method 'changePasswordClicked'");
        target.changePasswordBtn = Utils.castView(view, R.id.change_password_btn, "field 'changePasswordBtn'", Button.class);
        changePasswordView = view;
        // Rapid repeat taps are debounced, so they do not start several change requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePasswordClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any later use of these fields in the activity finds null.
        target.etNewPassword = null;
        target.etConfirmPassword = null;
        target.tvTermsAndConditions = null;
        target.tvTerms = null;
        target.changePasswordBtn = null;

        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
    }
}
