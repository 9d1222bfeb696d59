/*
 * Binds the resend_otp_bottom_dialog layout: a LinearLayout root with a button and a cancel image.
 * inflate creates the tree and defers to bind, which finds both children by id and returns a
 * binding that holds them, or throws a NullPointerException naming the first id that is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ResendOtpBottomDialogBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the button and image are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named for its layout id, btn_email_login, which is read from this package's R.
   */
  @NonNull
  public final Button btnEmailLogin;

  @NonNull
  public final ImageView ivCancel;

  private ResendOtpBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEmailLogin, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.btnEmailLogin = btnEmailLogin;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendOtpBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendOtpBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; the optional addView below then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.resend_otp_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is checked before the cancel image, so if both are absent, btn_email_login is the
   * id reported.
   */
  @NonNull
  public static ResendOtpBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_email_login;
      Button btnEmailLogin = rootView.findViewById(id);
      if (btnEmailLogin == null) {
        break missingId;
      }

      // Unlike the button's id, this one is read from com.bralenia.adda.embassy.R, so the layout
      // must define iv_cancel under that class's value.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // Built only when both views were found; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ResendOtpBottomDialogBinding((LinearLayout) rootView, btnEmailLogin, ivCancel);
    }
    // id keeps the value of the lookup that failed; for example, with the button present and
    // iv_cancel absent, the message names iv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
