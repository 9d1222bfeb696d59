/*
 * Gives typed access to the thirteen views of the dialog_verify_phone_number layout under a
 * FrameLayout root. The layout holds a MobileNumberEditText for the number, an OtpView for the
 * code, a success block, a next button, a cancel icon and labels. Both inflate overloads end in
 * bind. bind fetches each view by id in a fixed order and returns an instance only when all are
 * found, otherwise it throws with the first absent id. So the public fields never need null
 * checks.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;
import com.bralenia.adda.CustomWidgets.MobileNumberEditText;
import com.bralenia.adda.R;

public final class DialogVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and is filled only by bind through the private constructor.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clVerify;

  /**
   * Typed as the app's MobileNumberEditText, so a plain EditText under et_mobile_dialog would not
   * satisfy bind.
   */
  @NonNull
  public final MobileNumberEditText etMobileDialog;

  @NonNull
  public final ImageView ivCancelDialog;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvInvalidOtp;

  @NonNull
  public final TextView tvPhoneNumberVerified;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvVerificationCodeInfo;

  @NonNull
  public final TextView tvVerifyPhone;

  private DialogVerifyPhoneNumberBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clVerify, @NonNull MobileNumberEditText etMobileDialog,
      @NonNull ImageView ivCancelDialog, @NonNull LinearLayout llSuccess,
      @NonNull OtpView otpView, @NonNull TextView tvEditInfo, @NonNull TextView tvInvalidOtp,
      @NonNull TextView tvPhoneNumberVerified, @NonNull TextView tvResendOtp,
      @NonNull TextView tvSubHeader, @NonNull TextView tvVerificationCodeInfo,
      @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clVerify = clVerify;
    this.etMobileDialog = etMobileDialog;
    this.ivCancelDialog = ivCancelDialog;
    this.llSuccess = llSuccess;
    this.otpView = otpView;
    this.tvEditInfo = tvEditInfo;
    this.tvInvalidOtp = tvInvalidOtp;
    this.tvPhoneNumberVerified = tvPhoneNumberVerified;
    this.tvResendOtp = tvResendOtp;
    this.tvSubHeader = tvSubHeader;
    this.tvVerificationCodeInfo = tvVerificationCodeInfo;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the dialog's root. Attaching, if
    // requested, happens separately through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.dialog_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the constructor call. id then still holds the id that failed,
    // and the code after the block turns it into a message.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_verify;
      ConstraintLayout clVerify = rootView.findViewById(id);
      if (clVerify == null) {
        break missingId;
      }

      id = R.id.et_mobile_dialog;
      MobileNumberEditText etMobileDialog = rootView.findViewById(id);
      if (etMobileDialog == null) {
        break missingId;
      }

      // iv_cancel_dialog is also used by the email dialog. That is fine because findViewById
      // searches only within rootView.
      id = R.id.iv_cancel_dialog;
      ImageView ivCancelDialog = rootView.findViewById(id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      // If the layout lacks otp_view, the message names otp_view. Later views, such as
      // tv_edit_info, are not checked, so at most one absent id is reported per call.
      id = R.id.otp_view;
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_invalid_otp;
      TextView tvInvalidOtp = rootView.findViewById(id);
      if (tvInvalidOtp == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_verified;
      TextView tvPhoneNumberVerified = rootView.findViewById(id);
      if (tvPhoneNumberVerified == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // tv_sub_header and tv_verify_phone are resolved through com.bralenia.adda.embassy.R
      // instead of this package's R.
      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_info;
      TextView tvVerificationCodeInfo = rootView.findViewById(id);
      if (tvVerificationCodeInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_verify_phone;
      TextView tvVerifyPhone = rootView.findViewById(id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed. The cast requires the tree's root to be a
      // FrameLayout.
      return new DialogVerifyPhoneNumberBinding((FrameLayout) rootView, btnNext, clVerify,
          etMobileDialog, ivCancelDialog, llSuccess, otpView, tvEditInfo, tvInvalidOtp,
          tvPhoneNumberVerified, tvResendOtp, tvSubHeader, tvVerificationCodeInfo,
          tvVerifyPhone);
    }
    // getResourceName returns the package:type/entry form, so a failed btn_next lookup reports a
    // name ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
