/*
 * Binds the services landing layout, a FrameLayout root that holds a search section, an
 * empty-state view, an ongoing-bookings section and a RecyclerView. The search and
 * ongoing-bookings sections are separate sub-layouts: bind finds each of their root views by id
 * and passes it to that sub-layout's own bind, so those two fields hold nested binding objects
 * rather than raw views. inflate feeds bind the same way as the other bindings in this package,
 * and a missing view stops binding with the first absent id.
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

public final class FragmentServicesLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the view found under cl_search; inner views of that section are
   * reached through this object.
   */
  @NonNull
  public final LayoutDiscoverSearchBinding clSearch;

  @NonNull
  public final EmptyStateView llEmptyState;

  @NonNull
  public final LayoutOngoingBookingsListingBinding llOngoingBookings;

  @NonNull
  public final RecyclerView servicesRv;

  private FragmentServicesLandingBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutDiscoverSearchBinding clSearch, @NonNull EmptyStateView llEmptyState,
      @NonNull LayoutOngoingBookingsListingBinding llOngoingBookings,
      @NonNull RecyclerView servicesRv) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.llEmptyState = llEmptyState;
    this.llOngoingBookings = llOngoingBookings;
    this.servicesRv = servicesRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_services_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesLandingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported.
    int id;
    missingId: {
      // All four ids in this method come from a different R class than the layout id used in
      // inflate, so the layout must define its views under exactly these ids.
      id = com.bralenia.adda.embassy.R.id.cl_search;
      // Looked up as a plain View because only the nested binding's bind uses it. That call runs
      // before the remaining lookups, so anything it throws surfaces ahead of any later missing
      // view.
      View clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }
      LayoutDiscoverSearchBinding binding_clSearch = LayoutDiscoverSearchBinding.bind(clSearch);

      id = com.bralenia.adda.embassy.R.id.ll_empty_state;
      EmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_ongoing_bookings;
      View llOngoingBookings = rootView.findViewById(id);
      if (llOngoingBookings == null) {
        break missingId;
      }
      LayoutOngoingBookingsListingBinding binding_llOngoingBookings = LayoutOngoingBookingsListingBinding.bind(llOngoingBookings);

      id = com.bralenia.adda.embassy.R.id.services_rv;
      RecyclerView servicesRv = rootView.findViewById(id);
      if (servicesRv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout.
      return new FragmentServicesLandingBinding((FrameLayout) rootView, binding_clSearch,
          llEmptyState, binding_llOngoingBookings, servicesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
