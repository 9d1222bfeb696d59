/*
 * Connects OtpVerificationActivity's annotated fields to views found under a source view, and
 * wires the verify, resend and change-number views to their handler methods. The one-argument
 * constructor uses the activity's decor view as the source. Each lookup is required and names the
 * field or method it serves. unbind clears the fields and click listeners and can run only once.
 */
package com.bralenia.adda.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mukesh.OtpView;
import com.bralenia.adda.embassy.R;

public class OtpVerificationActivity_ViewBinding implements Unbinder {
    private OtpVerificationActivity target;

    private View tvVerifyView;
    private View tvResendOtpView;
    private View tvChangeNoView;

    public OtpVerificationActivity_ViewBinding(OtpVerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OtpVerificationActivity_ViewBinding(final OtpVerificationActivity target, View source) {
        this.target = target;

        View view;
        // tv_verify_phone comes from the embassy R class imported here, while the other ids come
        // from com.bralenia.adda.R.
        target.tvVerifyPhone = Utils.findRequiredViewAsType(source, R.id.tv_verify_phone, "field 'tvVerifyPhone'", TextView.class);
        target.otpView = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.otp_view, "field 'otpView'", OtpView.class);
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_verify, "field 'tvVerify' and method 'verifyOtp'");
        target.tvVerify = Utils.castView(view, com.bralenia.adda.R.id.tv_verify, "field 'tvVerify'", Button.class);
        tvVerifyView = view;
        // Rapid repeat clicks are debounced, so fast taps do not call verifyOtp several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verifyOtp();
            }
        });
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_resend_otp, "method 'resendOtp'");
        tvResendOtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resendOtp();
            }
        });
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tv_change_no, "method 'changeNumber'");
        tvChangeNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNumber();
            }
        });
    }

    @Override
    public void unbind() {
        OtpVerificationActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVerifyPhone = null;
        target.otpView = null;
        target.tvVerify = null;

        // Removing the listeners means the views no longer keep the activity reachable through
        // these handlers.
        tvVerifyView.setOnClickListener(null);
        tvVerifyView = null;
        tvResendOtpView.setOnClickListener(null);
        tvResendOtpView = null;
        tvChangeNoView.setOnClickListener(null);
        tvChangeNoView = null;
    }
}
