/*
 * Binds the views of the dialog_edit_email_number layout to typed final fields, so callers can
 * reach the done button, the email and mobile fields, the cancel icon and two text input layouts
 * without looking them up by id. Both inflate overloads end in bind. bind looks up each required
 * child in a fixed order and either builds the binding over the root or throws, naming the first
 * id it could not find. An instance only holds references set at construction and keeps no other
 * state.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class DialogEditEmailNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final TextInputLayout til3;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * non-null view.
   */
  private DialogEditEmailNumberBinding(@NonNull FrameLayout rootView, @NonNull Button btnDone,
      @NonNull EditText etEmail, @NonNull EditText etMobile, @NonNull ImageView ivCancel,
      @NonNull TextInputLayout til1, @NonNull TextInputLayout til3) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.ivCancel = ivCancel;
    this.til1 = til1;
    this.til3 = til3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditEmailNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEmailNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, so bind searches the right view while parent still supplies layout params. Attaching
    // afterwards needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_email_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditEmailNumberBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // The first four ids come from com.bralenia.adda.embassy.R and til1 and til3 from this
      // package's R. findViewById compares only integer values, so each must equal the id used in
      // this layout.
      id = com.bralenia.adda.embassy.R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.til1;
      TextInputLayout til1 = rootView.findViewById(id);
      if (til1 == null) {
        break missingId;
      }

      id = R.id.til3;
      TextInputLayout til3 = rootView.findViewById(id);
      if (til3 == null) {
        break missingId;
      }

      // Reached only when all six lookups return a view; the FrameLayout cast is the last check
      // before construction.
      return new DialogEditEmailNumberBinding((FrameLayout) rootView, btnDone, etEmail, etMobile,
          ivCancel, til1, til3);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name, so the
    // exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
