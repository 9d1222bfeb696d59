/*
 * Wraps the edit_no_bottom_dialog layout in an object with typed fields. The layout is a
 * LinearLayout root holding an update button, email and mobile inputs, a cancel image and a
 * header. Both inflate overloads end in bind, which checks the five children in a fixed order. The
 * first child it cannot find is the one named in the thrown error.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.MobileNumberEditText;
import com.bralenia.adda.R;

public final class EditNoBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final MobileNumberEditText etMobile;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvHeader;

  /**
   * This is the root LinearLayout itself, so it refers to the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout viewEditItem1;

  private EditNoBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull EditText etEmail, @NonNull MobileNumberEditText etMobile,
      @NonNull ImageView ivCancel, @NonNull TextView tvHeader,
      @NonNull LinearLayout viewEditItem1) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.ivCancel = ivCancel;
    this.tvHeader = tvHeader;
    this.viewEditItem1 = viewEditItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.edit_no_bottom_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNoBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // btn_update is read from com.bralenia.adda.R, but the next four ids are read from the
      // com.bralenia.adda.embassy R class. Each one must match an id that the inflated layout
      // really carries.
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_mobile;
      // The found view must be a MobileNumberEditText. A plain EditText with this id would fail
      // the assignment with ClassCastException.
      MobileNumberEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // No lookup is done here. The root is reused, so the only requirement is that the root is a
      // LinearLayout.
      LinearLayout viewEditItem1 = (LinearLayout) rootView;

      return new EditNoBottomDialogBinding((LinearLayout) rootView, btnUpdate, etEmail, etMobile,
          ivCancel, tvHeader, viewEditItem1);
    }
    // If btn_update and et_email are found but et_mobile is not, id still holds the et_mobile id.
    // That id is the name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
