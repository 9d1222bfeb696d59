/*
 * Binds the two-wheeler vehicles layout, a LinearLayout holding a divider, a RecyclerView and a
 * header TextView, to final fields. inflate builds the tree from layout_vehicles_two_wheeler and
 * hands it to bind. bind finds the three children in order and either returns the holder or throws
 * naming the first one absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutVehiclesTwoWheelerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerTwoWheeler;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final TextView tvHeader;

  private LayoutVehiclesTwoWheelerBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerTwoWheeler, @NonNull RecyclerView rvVehicles,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.dividerTwoWheeler = dividerTwoWheeler;
    this.rvVehicles = rvVehicles;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehiclesTwoWheelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehiclesTwoWheelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params based on parent, while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_vehicles_two_wheeler, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehiclesTwoWheelerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_two_wheeler;
      // The divider is looked up as a plain View, so any widget type with this id satisfies it.
      View dividerTwoWheeler = rootView.findViewById(id);
      if (dividerTwoWheeler == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = rootView.findViewById(id);
      if (rvVehicles == null) {
        break missingId;
      }

      // Only this id comes from the embassy R class. If the divider and tv_header were both
      // absent, the block would already have exited at the divider, so only the divider is
      // reported.
      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new LayoutVehiclesTwoWheelerBinding((LinearLayout) rootView, dividerTwoWheeler,
          rvVehicles, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
