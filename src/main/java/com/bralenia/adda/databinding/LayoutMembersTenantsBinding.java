package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Binding for layout_members_tenants. The header is an included layout exposed through its own
 * binding, next to the tenants list.
 */
public final class LayoutMembersTenantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemViewMyUnitMembersHeaderBinding layoutTvHeader;

  @NonNull
  public final RecyclerView rvTenants;

  private LayoutMembersTenantsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemViewMyUnitMembersHeaderBinding layoutTvHeader,
      @NonNull RecyclerView rvTenants) {
    this.rootView = rootView;
    this.layoutTvHeader = layoutTvHeader;
    this.rvTenants = rvTenants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembersTenantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembersTenantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_members_tenants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembersTenantsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The views are checked in order; the first null lookup ends the block and is named in the
    // error.
    missingId: {
      id = R.id.layout_tv_header;
      View layoutTvHeader = rootView.findViewById(id);
      if (layoutTvHeader == null) {
        break missingId;
      }
      // ItemViewMyUnitMembersHeaderBinding.bind checks the included header's own views and can
      // throw before rv_tenants is looked up.
      ItemViewMyUnitMembersHeaderBinding binding_layoutTvHeader = ItemViewMyUnitMembersHeaderBinding.bind(layoutTvHeader);

      id = R.id.rv_tenants;
      RecyclerView rvTenants = rootView.findViewById(id);
      if (rvTenants == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException.
      return new LayoutMembersTenantsBinding((LinearLayout) rootView, binding_layoutTvHeader,
          rvTenants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
