/*
 * Binds the guest_invitation_dialog layout: a ConstraintLayout root with a content area, a frame
 * holding a square QR image, border and header images, and three text views. bind resolves nine
 * ids in a fixed order, all from the app R class except tv_otp. It returns a binding only when
 * every view is found, and otherwise throws a NullPointerException naming the first id that
 * failed. Both inflate overloads end in bind, so an instance built through them has all its fields
 * non-null.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.SquareImageView;
import com.bralenia.adda.R;

public final class GuestInvitationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested in the root and found by R.id.cl_content. It is distinct from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flQr;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLeftBorder;

  /**
   * SquareImageView is the app's own widget. A view of another class under R.id.ivQR makes bind
   * throw ClassCastException at the assignment instead of reporting a missing id.
   */
  @NonNull
  public final SquareImageView ivQR;

  @NonNull
  public final ImageView ivRightBorder;

  @NonNull
  public final TextView tvInvitationInfo;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvVisitorCodeTxt;

  private GuestInvitationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flQr, @NonNull ImageView ivHead,
      @NonNull ImageView ivLeftBorder, @NonNull SquareImageView ivQR,
      @NonNull ImageView ivRightBorder, @NonNull TextView tvInvitationInfo,
      @NonNull TextView tvOtp, @NonNull TextView tvVisitorCodeTxt) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flQr = flQr;
    this.ivHead = ivHead;
    this.ivLeftBorder = ivLeftBorder;
    this.ivQR = ivQR;
    this.ivRightBorder = ivRightBorder;
    this.tvInvitationInfo = tvInvitationInfo;
    this.tvOtp = tvOtp;
    this.tvVisitorCodeTxt = tvVisitorCodeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestInvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestInvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.guest_invitation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestInvitationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, the exception names the
      // earliest one in this sequence, and cl_content is checked first.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_qr;
      FrameLayout flQr = rootView.findViewById(id);
      if (flQr == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_left_border;
      ImageView ivLeftBorder = rootView.findViewById(id);
      if (ivLeftBorder == null) {
        break missingId;
      }

      id = R.id.ivQR;
      SquareImageView ivQR = rootView.findViewById(id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.iv_right_border;
      ImageView ivRightBorder = rootView.findViewById(id);
      if (ivRightBorder == null) {
        break missingId;
      }

      id = R.id.tv_invitation_info;
      TextView tvInvitationInfo = rootView.findViewById(id);
      if (tvInvitationInfo == null) {
        break missingId;
      }

      // tv_otp is read from com.bralenia.adda.embassy.R, while every other id here comes
      // from this package's R.
      id = com.bralenia.adda.embassy.R.id.tv_otp;
      TextView tvOtp = rootView.findViewById(id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tv_visitor_code_txt;
      TextView tvVisitorCodeTxt = rootView.findViewById(id);
      if (tvVisitorCodeTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new GuestInvitationDialogBinding((ConstraintLayout) rootView, clContent, flQr, ivHead,
          ivLeftBorder, ivQR, ivRightBorder, tvInvitationInfo, tvOtp, tvVisitorCodeTxt);
    }
    // getResourceName turns the failed int id into its full resource name, so the message
    // identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
