/*
 * Holds direct references to a RecyclerView and a header TextView inside a vehicles layout whose
 * root is a LinearLayout, so callers read fields instead of repeating lookups. Both inflate
 * overloads build the tree and pass it to bind. bind resolves each child once and either returns
 * an immutable holder or throws if a child is absent.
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

public final class LayoutVehiclesFourWheelerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final TextView tvHeader;

  private LayoutVehiclesFourWheelerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVehicles, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.rvVehicles = rvVehicles;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehiclesFourWheelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehiclesFourWheelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it, so the view is added at most once, in the next step.
    View root = inflater.inflate(R.layout.layout_vehicles_four_wheeler, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehiclesFourWheelerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = rootView.findViewById(id);
      if (rvVehicles == null) {
        break missingId;
      }

      // This id comes from the embassy R class rather than the app's own one. If rv_vehicles was
      // found but this view is absent, id keeps this value and the error names tv_header.
      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new LayoutVehiclesFourWheelerBinding((LinearLayout) rootView, rvVehicles, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
