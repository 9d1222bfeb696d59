/*
 * Binds the item_visitor_verification_log row: a LinearLayout root holding two TextViews, a user
 * name column and a user response column. Callers either inflate the layout, optionally adding it
 * to a parent, or hand an existing view to bind; both paths end with the two columns resolved and
 * stored as final fields.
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

public final class ItemVisitorVerificationLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserNameColumn;

  @NonNull
  public final TextView tvUserResponseColumn;

  /**
   * Private so instances only come from bind, which has already checked every view for null.
   */
  private ItemVisitorVerificationLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserNameColumn, @NonNull TextView tvUserResponseColumn) {
    this.rootView = rootView;
    this.tvUserNameColumn = tvUserNameColumn;
    this.tvUserResponseColumn = tvUserResponseColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorVerificationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorVerificationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor_verification_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorVerificationLogBinding bind(@NonNull View rootView) {
    int id;
    // The columns are checked in order, so a missing name column is the one reported even when the
    // response column is missing too.
    missingId: {
      TextView tvUserNameColumn = rootView.findViewById(R.id.tv_user_name_column);
      if (tvUserNameColumn == null) {
        id = R.id.tv_user_name_column;
        break missingId;
      }

      TextView tvUserResponseColumn = rootView.findViewById(R.id.tv_user_response_column);
      if (tvUserResponseColumn == null) {
        id = R.id.tv_user_response_column;
        break missingId;
      }

      return new ItemVisitorVerificationLogBinding((LinearLayout) rootView, tvUserNameColumn,
          tvUserResponseColumn);
    }
    // The message is the fixed prefix plus the resolved name, e.g. a missing response column gives
    // a message ending in id/tv_user_response_column.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
