/*
 * Wraps the empty_state_vehicle_list layout, a LinearLayout root with four TextViews for
 * add-vehicle, heading, subheading and more-info, in an object with typed fields. Both inflate
 * overloads end in bind. bind checks the children in that order, so when several are missing only
 * the first is named in the error.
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

public final class EmptyStateVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddVehicle;

  @NonNull
  public final TextView tvEmptyStateHeading;

  @NonNull
  public final TextView tvEmptyStateSubheading;

  @NonNull
  public final TextView tvMoreInfo;

  private EmptyStateVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddVehicle, @NonNull TextView tvEmptyStateHeading,
      @NonNull TextView tvEmptyStateSubheading, @NonNull TextView tvMoreInfo) {
    this.rootView = rootView;
    this.tvAddVehicle = tvAddVehicle;
    this.tvEmptyStateHeading = tvEmptyStateHeading;
    this.tvEmptyStateSubheading = tvEmptyStateSubheading;
    this.tvMoreInfo = tvMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.empty_state_vehicle_list, parent, false);
    // Reached only when attachToParent is true, in which case parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateVehicleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each null result breaks out of this labelled block, skipping the remaining lookups and the
    // return.
    missingId: {
      id = R.id.tv_add_vehicle;
      TextView tvAddVehicle = rootView.findViewById(id);
      if (tvAddVehicle == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_heading;
      TextView tvEmptyStateHeading = rootView.findViewById(id);
      if (tvEmptyStateHeading == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_subheading;
      TextView tvEmptyStateSubheading = rootView.findViewById(id);
      if (tvEmptyStateSubheading == null) {
        break missingId;
      }

      // If only tv_more_info is missing, the first three lookups pass, id ends as
      // R.id.tv_more_info, and that is the name reported.
      id = R.id.tv_more_info;
      TextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new EmptyStateVehicleListBinding((LinearLayout) rootView, tvAddVehicle,
          tvEmptyStateHeading, tvEmptyStateSubheading, tvMoreInfo);
    }
    // getResourceName turns the numeric id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
