/*
 * Wraps the vehicle-list layout so callers reach its add icon, empty-state block, progress bar and
 * list through typed fields instead of repeated lookups. A caller either inflates the layout,
 * which builds the view tree and passes it to bind, or calls bind on a tree it already holds. Bind
 * resolves every field once, and the object keeps those references for its lifetime. A layout
 * lacking any of the four views fails at bind time, naming the missing view, so later code can
 * treat each field as present.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentVehicleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddVehicle;

  /**
   * Holds the nested binding for the empty-state block rather than its raw view, so that block's
   * own children are reached through this object.
   */
  @NonNull
  public final EmptyStateVehicleListBinding llEmptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentVehicleListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAddVehicle,
      @NonNull EmptyStateVehicleListBinding llEmptyState, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ivAddVehicle = ivAddVehicle;
    this.llEmptyState = llEmptyState;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root takes layout params from parent
    // without being added to it. Attaching happens by hand below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break out of this block therefore leaves id
    // holding the first view that was not found, and the message after the block names that view.
    missingId: {
      id = R.id.iv_add_vehicle;
      ImageView ivAddVehicle = rootView.findViewById(id);
      if (ivAddVehicle == null) {
        break missingId;
      }

      // This id and the progress bar's id are taken from the embassy package's R class, while the
      // other two come from the app's own R.
      id = com.bralenia.adda.embassy.R.id.ll_empty_state;
      View llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }
      EmptyStateVehicleListBinding binding_llEmptyState = EmptyStateVehicleListBinding.bind(llEmptyState);

      id = com.bralenia.adda.embassy.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all four lookups succeed, so a tree with
      // any other root type throws ClassCastException at this point.
      return new FragmentVehicleListBinding((FrameLayout) rootView, ivAddVehicle,
          binding_llEmptyState, progressBar, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
