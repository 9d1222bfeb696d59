/*
 * Gives typed access to the views in the fragment_buzzar layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required id under that root and
 * wraps the two included layouts in their own binding classes. It then hands every reference to
 * the private constructor. If an id is not found, bind throws a NullPointerException that names
 * it, so a returned binding has every field set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class FragmentBuzzarBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding built by LayoutDiscoverSearchBinding.bind on the view found at cl_search,
   * not the raw view.
   */
  @NonNull
  public final LayoutDiscoverSearchBinding clSearch;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds the binding of the included layout at empty_view_no_listing, built the same way as
   * clSearch.
   */
  @NonNull
  public final NoListingEmptyViewBinding emptyViewNoListing;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentBuzzarBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutDiscoverSearchBinding clSearch, @NonNull EmptyView emptyView,
      @NonNull NoListingEmptyViewBinding emptyViewNoListing,
      @NonNull FloatingActionButton fabAdd, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.emptyView = emptyView;
    this.emptyViewNoListing = emptyViewNoListing;
    this.fabAdd = fabAdd;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentBuzzarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuzzarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind runs on the layout's own root and parent
    // only supplies layout params. The manual addView below keeps getRoot returning this root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_buzzar, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuzzarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // These ids mix com.bralenia.adda.embassy.R with the app's R. findViewById matches only the
      // integer value, so each id must equal the one the layout uses.
      id = com.bralenia.adda.embassy.R.id.cl_search;
      View clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error before the later ids here are checked.
      LayoutDiscoverSearchBinding binding_clSearch = LayoutDiscoverSearchBinding.bind(clSearch);

      id = com.bralenia.adda.embassy.R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_no_listing;
      View emptyViewNoListing = rootView.findViewById(id);
      if (emptyViewNoListing == null) {
        break missingId;
      }
      NoListingEmptyViewBinding binding_emptyViewNoListing = NoListingEmptyViewBinding.bind(emptyViewNoListing);

      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new FragmentBuzzarBinding((FrameLayout) rootView, binding_clSearch, emptyView,
          binding_emptyViewNoListing, fabAdd, progressBar, recyclerView, swipeRefreshLayout);
    }
    // id still holds the last id tried, so the message names the first missing view in check
    // order. For example, if fab_add is absent, the three earlier checks passed and fab_add is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
