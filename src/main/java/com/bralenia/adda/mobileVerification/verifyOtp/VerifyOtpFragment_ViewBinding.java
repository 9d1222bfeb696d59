/*
 * Connects VerifyOtpFragment's three views and three click handlers to a given root view, and
 * releases them in unbind. The otp_sent_desc and tvResendOTP views serve as both fields and click
 * targets, so each is looked up once and then cast. The verify button is only a click target and
 * gets no field. Clicks go through DebouncingOnClickListener, which ignores rapid repeats, so a
 * double tap on verify or resend starts one request.
 */
package com.bralenia.adda.mobileVerification.verifyOtp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mukesh.OtpView;
import com.bralenia.adda.R;

public class VerifyOtpFragment_ViewBinding implements Unbinder {
  private VerifyOtpFragment target;

  /**
   * Kept so unbind can remove the description view's listener.
   */
  private View view7f0a05bc;

  /**
   * Kept so unbind can remove the resend view's listener.
   */
  private View view7f0a0845;

  /**
   * Kept so unbind can remove the verify button's listener.
   */
  private View view7f0a0110;

  @UiThread
  public VerifyOtpFragment_ViewBinding(final VerifyOtpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.otp_sent_desc, "field 'otpSentDescView' and method 'editNumber'");
    // The type is checked apart from the lookup, so a wrong view type is reported against the
    // field rather than the method.
    target.otpSentDescView = Utils.castView(view, R.id.otp_sent_desc, "field 'otpSentDescView'", TextView.class);
    view7f0a05bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResendOTP, "field 'resendOtpView' and method 'resendOtp'");
    target.resendOtpView = Utils.castView(view, R.id.tvResendOTP, "field 'resendOtpView'", TextView.class);
    view7f0a0845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpView'", OtpView.class);
    view = Utils.findRequiredView(source, R.id.btnVerifyOTP, "method 'verifyOtp'");
    view7f0a0110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyOtp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOtpFragment target = this.target;
    // Unbinding twice throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpSentDescView = null;
    target.resendOtpView = null;
    target.otpView = null;

    // Removing the listeners stops released views from calling back into the fragment.
    view7f0a05bc.setOnClickListener(null);
    view7f0a05bc = null;
    view7f0a0845.setOnClickListener(null);
    view7f0a0845 = null;
    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
  }
}
