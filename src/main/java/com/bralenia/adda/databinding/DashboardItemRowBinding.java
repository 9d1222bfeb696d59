/*
 * Holds the views of the dashboard_item_row layout: inflate builds the tree and passes it to bind.
 * bind finds the ImageView and TextView children by id and keeps them in final fields together
 * with the LinearLayout root. A missing child throws a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DashboardItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDashboardImage;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvDashCategoryName;

  private DashboardItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDashboardImage, @NonNull LinearLayout rl,
      @NonNull TextView tvDashCategoryName) {
    this.rootView = rootView;
    this.ivDashboardImage = ivDashboardImage;
    this.rl = rl;
    this.tvDashCategoryName = tvDashCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens through addView. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemRowBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The ImageView is looked up first, so if both children are absent the error names
    // ivDashboardImage.
    missingId: {
      id = R.id.ivDashboardImage;
      ImageView ivDashboardImage = rootView.findViewById(id);
      if (ivDashboardImage == null) {
        break missingId;
      }

      // rl is the root view itself, cast rather than looked up, so it can never be the missing
      // view. rl and getRoot() return the same object.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.tvDashCategoryName;
      TextView tvDashCategoryName = rootView.findViewById(id);
      if (tvDashCategoryName == null) {
        break missingId;
      }

      return new DashboardItemRowBinding((LinearLayout) rootView, ivDashboardImage, rl,
          tvDashCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
