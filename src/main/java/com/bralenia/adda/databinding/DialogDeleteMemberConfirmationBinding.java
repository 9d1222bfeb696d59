/*
 * Binds a confirmation dialog rooted in a ConstraintLayout that holds two divider Views, Yes and
 * No TextViews, and a message TextView. The inflate overloads inflate the
 * dialog_delete_member_confirmation layout and delegate to bind. bind performs five ordered
 * lookups and only constructs the binding once all succeed, so callers can use every public field
 * without null checks.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogDeleteMemberConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final TextView tvBtnNo;

  @NonNull
  public final TextView tvBtnYes;

  @NonNull
  public final TextView tvMessage;

  private DialogDeleteMemberConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull View dividerVertical, @NonNull TextView tvBtnNo,
      @NonNull TextView tvBtnYes, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.tvBtnNo = tvBtnNo;
    this.tvBtnYes = tvBtnYes;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMemberConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMemberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_member_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMemberConfirmationBinding bind(@NonNull View rootView) {
    // Lookups run in field order: horizontal divider, vertical divider, No, Yes, then message. If
    // several views are missing, only the first in this order is reported.
    int id;
    missingId:
    {
      id = R.id.divider_horizontal;
      View dividerHorizontal = rootView.findViewById(id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = rootView.findViewById(id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.tv_btn_no;
      TextView tvBtnNo = (TextView) rootView.findViewById(id);
      if (tvBtnNo == null) {
        break missingId;
      }

      id = R.id.tv_btn_yes;
      TextView tvBtnYes = (TextView) rootView.findViewById(id);
      if (tvBtnYes == null) {
        break missingId;
      }

      // The message ID comes from the com.bralenia.adda.embassy R class, while the other four come
      // from this package's R.
      id = com.bralenia.adda.embassy.R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new DialogDeleteMemberConfirmationBinding((ConstraintLayout) rootView,
          dividerHorizontal, dividerVertical, tvBtnNo, tvBtnYes, tvMessage);
    }
    // The message is the fixed prefix followed by the resource name. For a missing tv_btn_yes it
    // is that prefix concatenated with the name Resources reports for R.id.tv_btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
