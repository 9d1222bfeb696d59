/*
 * Binds the gate update row, a LinearLayout holding an image and two text lines, to typed fields.
 * The inflate overloads build the layout and delegate to bind. bind looks up each child under the
 * root in a fixed order and throws a NullPointerException naming the first absent ID. Callers then
 * fill ivGateUpdate, tvHeading and tvSubHeading directly.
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

public final class ItemMyUnitGateUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGateUpdate;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  private ItemMyUnitGateUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGateUpdate, @NonNull TextView tvHeading,
      @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.ivGateUpdate = ivGateUpdate;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyUnitGateUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and attaches nothing, so the root gets no container layout params
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUnitGateUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_unit_gate_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUnitGateUpdatesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_gate_update;
      ImageView ivGateUpdate = rootView.findViewById(id);
      if (ivGateUpdate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_heading;
      TextView tvSubHeading = rootView.findViewById(id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. It runs only after all three children are
      // found, so a root of another type shows up as a ClassCastException, not a missing-view
      // error.
      return new ItemMyUnitGateUpdatesBinding((LinearLayout) rootView, ivGateUpdate, tvHeading,
          tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
