/*
 * Wraps an inflated dialog_common_info layout: a LinearLayout root holding three required
 * TextViews. inflate builds the tree and calls bind, which finds each view in order and throws a
 * NullPointerException naming the first absent ID, so a returned binding never has a null field.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogCommonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnAction;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInfoMessage;

  private DialogCommonInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnAction,
      @NonNull TextView tvHeading, @NonNull TextView tvInfoMessage) {
    this.rootView = rootView;
    this.tvBtnAction = tvBtnAction;
    this.tvHeading = tvHeading;
    this.tvInfoMessage = tvInfoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching, if requested, has already happened by this point, so bind sees the same tree
    // either way.
    return bind(root);
  }

  @NonNull
  public static DialogCommonInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_btn_action;
      TextView tvBtnAction = rootView.findViewById(id);
      if (tvBtnAction == null) {
        break missingId;
      }

      // Only tv_heading is resolved through com.bralenia.adda.embassy.R; the other two IDs use the
      // app's R.
      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_info_message;
      TextView tvInfoMessage = rootView.findViewById(id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      return new DialogCommonInfoBinding((LinearLayout) rootView, tvBtnAction, tvHeading,
          tvInfoMessage);
    }
    // Runs only after a break, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
