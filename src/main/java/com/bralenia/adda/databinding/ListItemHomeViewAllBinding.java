/*
 * Binds a view-all list item whose FrameLayout root holds one image view. inflate builds the tree,
 * and bind finds the image and wraps it with the root.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ListItemHomeViewAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivViewAll;

  private ListItemHomeViewAllBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivViewAll) {
    this.rootView = rootView;
    this.ivViewAll = ivViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the FrameLayout root is returned.
    // Adding it by hand needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_home_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeViewAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_view_all;
      ImageView ivViewAll = rootView.findViewById(id);
      if (ivViewAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException once the image lookup has passed.
      return new ListItemHomeViewAllBinding((FrameLayout) rootView, ivViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
