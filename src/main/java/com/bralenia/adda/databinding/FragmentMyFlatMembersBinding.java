/*
 * Binds a layout rooted at a FrameLayout to a ConstraintLayout, two ImageViews, two TextViews and
 * two included sub-layouts. bind looks up each view by id in a fixed order. For each include, it
 * finds the included root as a plain View and wraps it in that layout's own binding class.
 * Children of the includes are therefore reached through layoutMembersOwners and
 * layoutMembersTenants, not through fields here. Any missing id ends the search and throws a
 * NullPointerException naming it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMyFlatMembersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clFlatArea;

  @NonNull
  public final ImageView ivAddMembers;

  @NonNull
  public final ImageView ivUnitArea;

  /**
   * This is a nested binding object, not a view. The owners layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutMembersOwnersBinding layoutMembersOwners;

  @NonNull
  public final LayoutMembersTenantsBinding layoutMembersTenants;

  @NonNull
  public final TextView tvUnitArea;

  @NonNull
  public final TextView tvUnitAreaLabel;

  /**
   * The constructor is private, so bind is the only source of instances, and both nested bindings
   * are already built when it runs.
   */
  private FragmentMyFlatMembersBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFlatArea, @NonNull ImageView ivAddMembers,
      @NonNull ImageView ivUnitArea, @NonNull LayoutMembersOwnersBinding layoutMembersOwners,
      @NonNull LayoutMembersTenantsBinding layoutMembersTenants, @NonNull TextView tvUnitArea,
      @NonNull TextView tvUnitAreaLabel) {
    this.rootView = rootView;
    this.clFlatArea = clFlatArea;
    this.ivAddMembers = ivAddMembers;
    this.ivUnitArea = ivUnitArea;
    this.layoutMembersOwners = layoutMembersOwners;
    this.layoutMembersTenants = layoutMembersTenants;
    this.tvUnitArea = tvUnitArea;
    this.tvUnitAreaLabel = tvUnitAreaLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFlatMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFlatMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params. attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_flat_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFlatMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the failing view. For example,
    // if layout_members_tenants is missing, the four earlier views and the owners include have
    // resolved, and the message names the tenants id.
    missingId: {
      id = R.id.cl_flat_area;
      ConstraintLayout clFlatArea = rootView.findViewById(id);
      if (clFlatArea == null) {
        break missingId;
      }

      id = R.id.iv_add_members;
      ImageView ivAddMembers = rootView.findViewById(id);
      if (ivAddMembers == null) {
        break missingId;
      }

      id = R.id.iv_unit_area;
      ImageView ivUnitArea = rootView.findViewById(id);
      if (ivUnitArea == null) {
        break missingId;
      }

      id = R.id.layout_members_owners;
      // The include is fetched as a bare View, and its concrete root type is left to the nested
      // binding's bind.
      View layoutMembersOwners = rootView.findViewById(id);
      if (layoutMembersOwners == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method at once and no later id here
      // is looked up.
      LayoutMembersOwnersBinding binding_layoutMembersOwners = LayoutMembersOwnersBinding.bind(layoutMembersOwners);

      id = R.id.layout_members_tenants;
      View layoutMembersTenants = rootView.findViewById(id);
      if (layoutMembersTenants == null) {
        break missingId;
      }
      LayoutMembersTenantsBinding binding_layoutMembersTenants = LayoutMembersTenantsBinding.bind(layoutMembersTenants);

      id = R.id.tv_unit_area;
      TextView tvUnitArea = rootView.findViewById(id);
      if (tvUnitArea == null) {
        break missingId;
      }

      id = R.id.tv_unit_area_label;
      TextView tvUnitAreaLabel = rootView.findViewById(id);
      if (tvUnitAreaLabel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout, even after every
      // lookup has succeeded.
      return new FragmentMyFlatMembersBinding((FrameLayout) rootView, clFlatArea, ivAddMembers,
          ivUnitArea, binding_layoutMembersOwners, binding_layoutMembersTenants, tvUnitArea,
          tvUnitAreaLabel);
    }
    // Builds the error text from the resource name of the id that was left in id when the search
    // broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
