/*
 * Gives typed access to the seven views of the activity_otp layout, including an OtpView and a
 * Button. inflate builds the tree from that layout and passes it to bind. bind looks up each view
 * by id and stops with an exception naming the first absent one; otherwise it hands all of them to
 * the private constructor, which fills the final fields.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;
import com.bralenia.adda.R;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvChangeNo;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Typed as Button despite its tv prefix. The generic result of findViewById is cast on
   * assignment, so a view of another type under tv_verify throws ClassCastException in bind.
   */
  @NonNull
  public final Button tvVerify;

  @NonNull
  public final TextView tvVerifyPhone;

  private ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull OtpView otpView, @NonNull TextView tvChangeNo, @NonNull TextView tvEnterOtp,
      @NonNull TextView tvResendOtp, @NonNull Button tvVerify, @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.otpView = otpView;
    this.tvChangeNo = tvChangeNo;
    this.tvEnterOtp = tvEnterOtp;
    this.tvResendOtp = tvResendOtp;
    this.tvVerify = tvVerify;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. If attachToParent is true, the root is added to parent afterwards,
   * so parent must then be non-null.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id last searched, so when a lookup returns null and breaks out, the
    // message below names that view. For example, a layout without otp_view fails with the
    // resource name of otp_view, and the four text views and the button after it are never
    // searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = rootView.findViewById(R.id.otp_view);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_change_no;
      TextView tvChangeNo = rootView.findViewById(R.id.tv_change_no);
      if (tvChangeNo == null) {
        break missingId;
      }

      id = R.id.tv_enter_otp;
      TextView tvEnterOtp = rootView.findViewById(R.id.tv_enter_otp);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = rootView.findViewById(R.id.tv_resend_otp);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      Button tvVerify = rootView.findViewById(R.id.tv_verify);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = rootView.findViewById(R.id.tv_verify_phone);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityOtpBinding((ConstraintLayout) rootView, ivLogo, otpView, tvChangeNo,
          tvEnterOtp, tvResendOtp, tvVerify, tvVerifyPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
