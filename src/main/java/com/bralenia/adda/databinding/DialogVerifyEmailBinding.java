/*
 * Gives typed access to the thirteen views of the dialog_verify_email layout, whose root is a
 * FrameLayout. The layout holds an email field, an OtpView for the code, a success block, an
 * action button, a cancel icon and several labels. inflate creates the tree and delegates to bind.
 * bind resolves the views in a fixed order and either returns a fully populated instance or throws
 * on the first view it cannot find. Three ids come from a second R class, so the layout has to
 * match both resource sets.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;
import com.bralenia.adda.R;

public final class DialogVerifyEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as FrameLayout; bind casts the root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnActionEmail;

  @NonNull
  public final ConstraintLayout clVerifyEmail;

  /**
   * OtpView comes from the com.mukesh library, so a view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final OtpView emailOtpView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivCancelDialog;

  @NonNull
  public final LinearLayout llSucessEmail;

  @NonNull
  public final TextView tvEmailAddressVerified;

  @NonNull
  public final TextView tvFooterInfo;

  @NonNull
  public final TextView tvInvalidEmailOtp;

  @NonNull
  public final TextView tvResendMailOtp;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvSubHeaderPart;

  @NonNull
  public final TextView tvVerifyEmail;

  private DialogVerifyEmailBinding(@NonNull FrameLayout rootView, @NonNull Button btnActionEmail,
      @NonNull ConstraintLayout clVerifyEmail, @NonNull OtpView emailOtpView,
      @NonNull EditText etEmail, @NonNull ImageView ivCancelDialog,
      @NonNull LinearLayout llSucessEmail, @NonNull TextView tvEmailAddressVerified,
      @NonNull TextView tvFooterInfo, @NonNull TextView tvInvalidEmailOtp,
      @NonNull TextView tvResendMailOtp, @NonNull TextView tvSubHeader,
      @NonNull TextView tvSubHeaderPart, @NonNull TextView tvVerifyEmail) {
    this.rootView = rootView;
    this.btnActionEmail = btnActionEmail;
    this.clVerifyEmail = clVerifyEmail;
    this.emailOtpView = emailOtpView;
    this.etEmail = etEmail;
    this.ivCancelDialog = ivCancelDialog;
    this.llSucessEmail = llSucessEmail;
    this.tvEmailAddressVerified = tvEmailAddressVerified;
    this.tvFooterInfo = tvFooterInfo;
    this.tvInvalidEmailOtp = tvInvalidEmailOtp;
    this.tvResendMailOtp = tvResendMailOtp;
    this.tvSubHeader = tvSubHeader;
    this.tvSubHeaderPart = tvSubHeaderPart;
    this.tvVerifyEmail = tvVerifyEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root and not the parent. That
    // lets bind search the dialog's own tree, and the parent is still used for layout params.
    View root = inflater.inflate(R.layout.dialog_verify_email, parent, false);
    if (attachToParent) {
      // Reached only when the caller asks to attach, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyEmailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the throw. id always holds the last id
    // tried, which is the one that was not found.
    missingId: {
      id = R.id.btn_action_email;
      // findViewById checks rootView itself and then its descendants. A view found under this id
      // but of another class makes this assignment throw ClassCastException, not the
      // NullPointerException below.
      Button btnActionEmail = rootView.findViewById(id);
      if (btnActionEmail == null) {
        break missingId;
      }

      id = R.id.cl_verify_email;
      ConstraintLayout clVerifyEmail = rootView.findViewById(id);
      if (clVerifyEmail == null) {
        break missingId;
      }

      // The lookup order sets which view gets named when several are absent: if both this and
      // et_email are gone, only email_otp_view is reported.
      id = R.id.email_otp_view;
      OtpView emailOtpView = rootView.findViewById(id);
      if (emailOtpView == null) {
        break missingId;
      }

      // This id, and the ids for tv_sub_header and tv_verify_email, come from
      // com.bralenia.adda.embassy.R, not this package's R. The layout's view must carry the
      // value that constant holds.
      id = com.bralenia.adda.embassy.R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_cancel_dialog;
      ImageView ivCancelDialog = rootView.findViewById(id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.ll_sucess_email;
      LinearLayout llSucessEmail = rootView.findViewById(id);
      if (llSucessEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_address_verified;
      TextView tvEmailAddressVerified = rootView.findViewById(id);
      if (tvEmailAddressVerified == null) {
        break missingId;
      }

      id = R.id.tv_footer_info;
      TextView tvFooterInfo = rootView.findViewById(id);
      if (tvFooterInfo == null) {
        break missingId;
      }

      id = R.id.tv_invalid_email_otp;
      TextView tvInvalidEmailOtp = rootView.findViewById(id);
      if (tvInvalidEmailOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_mail_otp;
      TextView tvResendMailOtp = rootView.findViewById(id);
      if (tvResendMailOtp == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_header_part;
      TextView tvSubHeaderPart = rootView.findViewById(id);
      if (tvSubHeaderPart == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_verify_email;
      TextView tvVerifyEmail = rootView.findViewById(id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      // Every argument here is non-null. The FrameLayout cast throws ClassCastException for a tree
      // with a different root type.
      return new DialogVerifyEmailBinding((FrameLayout) rootView, btnActionEmail, clVerifyEmail,
          emailOtpView, etEmail, ivCancelDialog, llSucessEmail, tvEmailAddressVerified, tvFooterInfo,
          tvInvalidEmailOtp, tvResendMailOtp, tvSubHeader, tvSubHeaderPart, tvVerifyEmail);
    }
    // An id that is absent from the resources makes getResourceName throw
    // Resources.NotFoundException before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
