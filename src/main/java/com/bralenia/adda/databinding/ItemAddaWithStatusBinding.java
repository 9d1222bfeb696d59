/*
 * Inflates or wraps item_adda_with_status, a LinearLayout with two text views. bind looks up
 * tv_adda_name, then tv_status, and throws a NullPointerException naming the first one not found;
 * otherwise it builds the binding around the root cast to LinearLayout.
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

/**
 * Binding for item_adda_with_status. tv_adda_name comes from the embassy package's R class, and
 * tv_status from com.bralenia.adda.R.
 */
public final class ItemAddaWithStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddaName;

  @NonNull
  public final TextView tvStatus;

  private ItemAddaWithStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddaName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAddaName = tvAddaName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddaWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, leaving the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddaWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing true would make inflate return the parent rather than
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_adda_with_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddaWithStatusBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.tv_adda_name;
      TextView tvAddaName = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_adda_name);
      if (tvAddaName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemAddaWithStatusBinding((LinearLayout) rootView, tvAddaName, tvStatus);
    }
    // If the id itself has no resource entry, getResourceName throws Resources.NotFoundException
    // instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
