/*
 * Binds the fragment_buzzar_search_category layout. inflate builds the tree, and bind resolves
 * four required views under its root in a fixed order: search view, empty-state include, progress
 * bar, then list. The empty-state include is exposed through LayoutEmptyBuzzarListingBinding
 * rather than as a raw view. Any missing id makes bind throw a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.discover.buzzar.BuzzarSearchView;

public final class FragmentBuzzarSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup result is assigned straight to this custom type, so a view of another type at this
   * id fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BuzzarSearchView buzzarSearchView;

  @NonNull
  public final LayoutEmptyBuzzarListingBinding clBuzzarEmptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBuzzarListing;

  private FragmentBuzzarSearchCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull BuzzarSearchView buzzarSearchView,
      @NonNull LayoutEmptyBuzzarListingBinding clBuzzarEmptyState,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBuzzarListing) {
    this.rootView = rootView;
    this.buzzarSearchView = buzzarSearchView;
    this.clBuzzarEmptyState = clBuzzarEmptyState;
    this.progressBar = progressBar;
    this.rvBuzzarListing = rvBuzzarListing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuzzarSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuzzarSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buzzar_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuzzarSearchCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.buzzar_search_view;
      BuzzarSearchView buzzarSearchView = rootView.findViewById(id);
      if (buzzarSearchView == null) {
        break missingId;
      }

      // Only this view's presence is checked here; its children are checked by the nested bind
      // below.
      id = R.id.cl_buzzar_empty_state;
      View clBuzzarEmptyState = rootView.findViewById(id);
      if (clBuzzarEmptyState == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for children of the include before
      // progress_bar is checked.
      LayoutEmptyBuzzarListingBinding binding_clBuzzarEmptyState = LayoutEmptyBuzzarListingBinding.bind(clBuzzarEmptyState);

      // progress_bar is taken from com.bralenia.adda.embassy.R, while the other ids in this method
      // come from the app's R.
      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_buzzar_listing;
      RecyclerView rvBuzzarListing = rootView.findViewById(id);
      if (rvBuzzarListing == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentBuzzarSearchCategoryBinding((FrameLayout) rootView, buzzarSearchView,
          binding_clBuzzarEmptyState, progressBar, rvBuzzarListing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
