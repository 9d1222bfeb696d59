/*
 * Binds a dialog that collects a reason in an EditText and shows a header and Go Back and Proceed
 * TextViews, all inside a ConstraintLayout. Callers get a binding either by inflating
 * dialog_delete_member_reason through inflate or by passing an existing root to bind. bind checks
 * the children one by one, and the constructor runs only after every reference has been found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogDeleteMemberReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvBtnGoBack;

  @NonNull
  public final TextView tvBtnProceed;

  @NonNull
  public final TextView tvHeader;

  private DialogDeleteMemberReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReason, @NonNull TextView tvBtnGoBack, @NonNull TextView tvBtnProceed,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.tvBtnGoBack = tvBtnGoBack;
    this.tvBtnProceed = tvBtnProceed;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMemberReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMemberReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_member_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMemberReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The EditText is looked up first, so if it is absent none of the other views are searched
      // for before the exception.
      id = R.id.et_reason;
      EditText etReason = (EditText) rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_btn_go_back;
      TextView tvBtnGoBack = (TextView) rootView.findViewById(id);
      if (tvBtnGoBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_proceed;
      TextView tvBtnProceed = (TextView) rootView.findViewById(id);
      if (tvBtnProceed == null) {
        break missingId;
      }

      // The header ID is taken from the com.bralenia.adda.embassy R class rather than this
      // package's R.
      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place a binding is created, and only
      // with four found children.
      return new DialogDeleteMemberReasonBinding((ConstraintLayout) rootView, etReason, tvBtnGoBack,
          tvBtnProceed, tvHeader);
    }
    // The id variable still holds the ID of the lookup that returned null, and Resources converts
    // it to a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
