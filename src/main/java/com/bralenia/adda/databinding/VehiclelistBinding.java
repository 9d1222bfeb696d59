/*
 * Collects the views of the vehiclelist layout under a FrameLayout root: a floating action button,
 * a RecyclerView, a SwipeRefreshLayout and a count TextView. Both inflate overloads end in bind.
 * bind resolves the four views by id one after another and, on the first miss, throws
 * NullPointerException naming that id. Once built, the binding exposes the views as final fields
 * and the root through getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.R;

public final class VehiclelistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddEditVehicle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvVehiclecount;

  private VehiclelistBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAddEditVehicle, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvVehiclecount) {
    this.rootView = rootView;
    this.fabAddEditVehicle = fabAddEditVehicle;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvVehiclecount = tvVehiclecount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclelistBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehiclelist, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are missing: the first
    // absent one in this sequence wins.
    missingId: {
      id = R.id.fabAddEditVehicle;
      FloatingActionButton fabAddEditVehicle = rootView.findViewById(id);
      if (fabAddEditVehicle == null) {
        break missingId;
      }

      // Unlike the other three, recyclerView's id comes from com.bralenia.adda.embassy.R.
      // The layout must hold a view with that exact id value.
      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvVehiclecount;
      TextView tvVehiclecount = rootView.findViewById(id);
      if (tvVehiclecount == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned views, and the root cast requires a
      // FrameLayout.
      return new VehiclelistBinding((FrameLayout) rootView, fabAddEditVehicle, recyclerView,
          swipeRefreshLayout, tvVehiclecount);
    }
    // For example, if swipeRefreshLayout is absent but the two views before it exist, id holds
    // R.id.swipeRefreshLayout, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
