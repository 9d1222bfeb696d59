/*
 * Holds typed references to the image and the message text of the layout_my_unit_no_history
 * layout, under a ConstraintLayout root. The two inflate methods create the view tree and pass it
 * to bind. bind can also wrap a tree inflated elsewhere, as long as both ids are present in it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutMyUnitNoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyUnitNoHistory;

  @NonNull
  public final TextView tvNoHistoryMessage;

  private LayoutMyUnitNoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyUnitNoHistory, @NonNull TextView tvNoHistoryMessage) {
    this.rootView = rootView;
    this.ivMyUnitNoHistory = ivMyUnitNoHistory;
    this.tvNoHistoryMessage = tvNoHistoryMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitNoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is never attached, and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitNoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_unit_no_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitNoHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups guard this binding. If the image is present but the message text is not, id
    // still holds R.id.tv_no_history_message at the break, and that name goes into the exception.
    missingId: {
      id = R.id.iv_my_unit_no_history;
      ImageView ivMyUnitNoHistory = rootView.findViewById(id);
      if (ivMyUnitNoHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_history_message;
      TextView tvNoHistoryMessage = rootView.findViewById(id);
      if (tvNoHistoryMessage == null) {
        break missingId;
      }

      return new LayoutMyUnitNoHistoryBinding((ConstraintLayout) rootView, ivMyUnitNoHistory,
          tvNoHistoryMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
