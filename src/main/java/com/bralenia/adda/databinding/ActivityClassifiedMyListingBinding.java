/*
 * Binds the activity_classified_my_listing layout, whose FrameLayout root holds a RecyclerView and
 * an included view. The included view is wrapped in its own NoListingEmptyViewBinding. Inflation
 * and binding follow the same path as the other bindings: inflate, then bind, then the private
 * constructor. A missing view is reported by resource name.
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

import com.bralenia.adda.R;

public final class ActivityClassifiedMyListingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the NoListingEmptyViewBinding built from the found view, not the view itself.
   */
  @NonNull
  public final NoListingEmptyViewBinding clNoListingEmptyView;

  @NonNull
  public final RecyclerView rvMyList;

  private ActivityClassifiedMyListingBinding(@NonNull FrameLayout rootView,
      @NonNull NoListingEmptyViewBinding clNoListingEmptyView, @NonNull RecyclerView rvMyList) {
    this.rootView = rootView;
    this.clNoListingEmptyView = clNoListingEmptyView;
    this.rvMyList = rvMyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifiedMyListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifiedMyListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classified_my_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifiedMyListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The included view is checked before rvMyList. If both are absent, cl_no_listing_empty_View
    // is the id reported.
    missingId: {
      id = R.id.cl_no_listing_empty_View;
      View clNoListingEmptyView = rootView.findViewById(id);
      if (clNoListingEmptyView == null) {
        break missingId;
      }
      // The found view is handed to NoListingEmptyViewBinding.bind, and only that resulting
      // binding is kept and passed to the constructor.
      NoListingEmptyViewBinding binding_clNoListingEmptyView = NoListingEmptyViewBinding.bind(clNoListingEmptyView);

      id = R.id.rvMyList;
      RecyclerView rvMyList = rootView.findViewById(id);
      if (rvMyList == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ActivityClassifiedMyListingBinding((FrameLayout) rootView,
          binding_clNoListingEmptyView, rvMyList);
    }
    // The error message names whichever id caused the break, using getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
