/*
 * Holds references to the views of a FrameLayout-rooted layout: a nested restriction binding, a
 * RecyclerView, an EmptyStateView and a SearchViewCard. Both inflate overloads end in bind, which
 * can also be called on a root that is already inflated. bind looks up each child once and builds
 * the instance through the private constructor only when every lookup succeeds. A missing child
 * stops binding with a NullPointerException that names the absent ID, so an existing instance
 * always has all four children.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;
import com.bralenia.adda.data.home.com.bralenia.adda.views.SearchViewCard;

public final class FragmentFacilityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding built by LayoutFacilityRestrictionBinding.bind over the included
   * sub-layout, so its own views are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutFacilityRestrictionBinding layoutFacilityRestriction;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final EmptyStateView llEmptyState;

  @NonNull
  public final SearchViewCard searchCard;

  private FragmentFacilityListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutFacilityRestrictionBinding layoutFacilityRestriction,
      @NonNull RecyclerView listRv, @NonNull EmptyStateView llEmptyState,
      @NonNull SearchViewCard searchCard) {
    this.rootView = rootView;
    this.layoutFacilityRestriction = layoutFacilityRestriction;
    this.listRv = listRv;
    this.llEmptyState = llEmptyState;
    this.searchCard = searchCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacilityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so root stays the layout's own FrameLayout rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_facility_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacilityListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      id = R.id.layout_facility_restriction;
      View layoutFacilityRestriction = rootView.findViewById(id);
      // If the restriction sub-layout is absent, control skips the whole block and reaches the
      // throw with id still naming it. The later lookups leave through break instead.
      if (layoutFacilityRestriction != null) {
        LayoutFacilityRestrictionBinding binding_layoutFacilityRestriction = LayoutFacilityRestrictionBinding.bind(layoutFacilityRestriction);
        // This ID and ll_empty_state are resolved through the embassy package's R class, while the
        // others use this module's R.
        id = com.bralenia.adda.embassy.R.id.list_rv;
        RecyclerView listRv = rootView.findViewById(id);
        if (listRv == null) {
          break missingId;
        }

        id = com.bralenia.adda.embassy.R.id.ll_empty_state;
        EmptyStateView llEmptyState = rootView.findViewById(id);
        if (llEmptyState == null) {
          break missingId;
        }

        id = R.id.search_card;
        SearchViewCard searchCard = rootView.findViewById(id);
        if (searchCard == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a FrameLayout. Any other root type fails here
        // with ClassCastException.
        return new FragmentFacilityListBinding((FrameLayout) rootView,
            binding_layoutFacilityRestriction, listRv, llEmptyState, searchCard);
      }
    }
    // Only a failed lookup reaches this point, and id holds the last ID assigned. For example, if
    // list_rv is missing, id was set to it just before the break, so the message names list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
