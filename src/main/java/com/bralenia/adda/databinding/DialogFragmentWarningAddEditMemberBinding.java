/*
 * Binds the views of the dialog_fragment_warning_add_edit_member layout, a warning icon, header
 * and message, a cancel icon, a got-it row with its text, a helpdesk-ticket text and a separator
 * inside a ConstraintLayout root, to typed final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds eight children in order and either returns the binding or
 * throws, naming the first missing id. The fields are set once in the private constructor.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogFragmentWarningAddEditMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddMemberWarning;

  @NonNull
  public final ImageView ivCancel;

  /**
   * A LinearLayout row that contains tvOkGotIt as a separate bound view, so the row and its text
   * are two different objects a caller can act on.
   */
  @NonNull
  public final LinearLayout llGotIt;

  @NonNull
  public final TextView tvOkGotIt;

  @NonNull
  public final TextView tvRaiseHelpdeskTicket;

  @NonNull
  public final TextView tvWarningHeader;

  @NonNull
  public final TextView tvWarningMessage;

  /**
   * Typed as plain View, so only View members such as visibility are available on it.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private; bind constructs it only after each of the eight views has been found.
   */
  private DialogFragmentWarningAddEditMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddMemberWarning, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llGotIt, @NonNull TextView tvOkGotIt,
      @NonNull TextView tvRaiseHelpdeskTicket, @NonNull TextView tvWarningHeader,
      @NonNull TextView tvWarningMessage, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivAddMemberWarning = ivAddMemberWarning;
    this.ivCancel = ivCancel;
    this.llGotIt = llGotIt;
    this.tvOkGotIt = tvOkGotIt;
    this.tvRaiseHelpdeskTicket = tvRaiseHelpdeskTicket;
    this.tvWarningHeader = tvWarningHeader;
    this.tvWarningMessage = tvWarningMessage;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWarningAddEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWarningAddEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root, not parent, for bind. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_warning_add_edit_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWarningAddEditMemberBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Checks go in declaration order, so with several views absent, iv_add_member_warning is
      // reported if it is among them.
      id = R.id.iv_add_member_warning;
      ImageView ivAddMemberWarning = rootView.findViewById(id);
      if (ivAddMemberWarning == null) {
        break missingId;
      }

      // iv_cancel alone comes from com.bralenia.adda.embassy.R; the other seven ids use this
      // package's R, and lookups compare only integer values.
      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_got_it;
      LinearLayout llGotIt = rootView.findViewById(id);
      if (llGotIt == null) {
        break missingId;
      }

      id = R.id.tv_ok_got_it;
      TextView tvOkGotIt = rootView.findViewById(id);
      if (tvOkGotIt == null) {
        break missingId;
      }

      id = R.id.tv_raise_helpdesk_ticket;
      TextView tvRaiseHelpdeskTicket = rootView.findViewById(id);
      if (tvRaiseHelpdeskTicket == null) {
        break missingId;
      }

      id = R.id.tv_warning_header;
      TextView tvWarningHeader = rootView.findViewById(id);
      if (tvWarningHeader == null) {
        break missingId;
      }

      id = R.id.tv_warning_message;
      TextView tvWarningMessage = rootView.findViewById(id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the ConstraintLayout cast throws ClassCastException
      // for a root of another type.
      return new DialogFragmentWarningAddEditMemberBinding((ConstraintLayout) rootView,
          ivAddMemberWarning, ivCancel, llGotIt, tvOkGotIt, tvRaiseHelpdeskTicket, tvWarningHeader,
          tvWarningMessage, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id from the failed lookup, for example
    // view_separator when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
