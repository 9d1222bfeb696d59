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
 * Binding for layout_members_owners. The header is an included layout exposed through its own
 * binding, next to the owners list.
 */
public final class LayoutMembersOwnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemViewMyUnitMembersHeaderBinding layoutTvHeader;

  @NonNull
  public final RecyclerView rvOwners;

  private LayoutMembersOwnersBinding(@NonNull LinearLayout rootView,
      @NonNull ItemViewMyUnitMembersHeaderBinding layoutTvHeader,
      @NonNull RecyclerView rvOwners) {
    this.rootView = rootView;
    this.layoutTvHeader = layoutTvHeader;
    this.rvOwners = rvOwners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembersOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembersOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_members_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembersOwnersBinding bind(@NonNull View rootView) {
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
      // throw before rv_owners is looked up.
      ItemViewMyUnitMembersHeaderBinding binding_layoutTvHeader = ItemViewMyUnitMembersHeaderBinding.bind(layoutTvHeader);

      id = R.id.rv_owners;
      RecyclerView rvOwners = rootView.findViewById(id);
      if (rvOwners == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException.
      return new LayoutMembersOwnersBinding((LinearLayout) rootView, binding_layoutTvHeader,
          rvOwners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
