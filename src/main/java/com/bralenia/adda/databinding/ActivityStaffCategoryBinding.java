/*
 * Gives typed access to the activity_staff_category layout: a FrameLayout root holding a recycler
 * list, a text view and an EmptyView. inflate builds the layout and passes its root to bind. bind
 * looks up the three views in a fixed order and either returns a binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class ActivityStaffCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvStaffCategory;

  @NonNull
  public final TextView tvNoHelpers;

  /**
   * Typed as the custom EmptyView, so if the view under this id has another class, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final EmptyView tvStatus;

  private ActivityStaffCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvStaffCategory, @NonNull TextView tvNoHelpers,
      @NonNull EmptyView tvStatus) {
    this.rootView = rootView;
    this.rvStaffCategory = rvStaffCategory;
    this.tvNoHelpers = tvNoHelpers;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only shapes the root's layout parameters and the
    // root stays detached.
    View root = inflater.inflate(R.layout.activity_staff_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffCategoryBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    missingId: {
      id = R.id.rv_staff_category;
      RecyclerView rvStaffCategory = rootView.findViewById(id);
      if (rvStaffCategory == null) {
        break missingId;
      }

      id = R.id.tv_no_helpers;
      TextView tvNoHelpers = rootView.findViewById(id);
      if (tvNoHelpers == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvStatus;
      EmptyView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityStaffCategoryBinding((FrameLayout) rootView, rvStaffCategory, tvNoHelpers,
          tvStatus);
    }
    // If rv_staff_category and tv_no_helpers are found but tvStatus is not, id holds the embassy R
    // class's tvStatus id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
