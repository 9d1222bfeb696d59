/*
 * Holds typed references to an image and two text views in the
 * layout_no_community_classified_no_listing layout, whose root must be a LinearLayout. Either
 * inflate method builds the tree, optionally adds it to a parent, and then calls bind. bind finds
 * the three views by id, in the same order as the constructor parameters, and fails on the first
 * one that is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutNoCommunityClassifiedNoListingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvCreateListing;

  @NonNull
  public final TextView tvNoListingHeading;

  private LayoutNoCommunityClassifiedNoListingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull TextView tvCreateListing,
      @NonNull TextView tvNoListingHeading) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tvCreateListing = tvCreateListing;
    this.tvNoListingHeading = tvNoListingHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCommunityClassifiedNoListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCommunityClassifiedNoListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call and done by addView below. The root is added to the
    // parent only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_community_classified_no_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCommunityClassifiedNoListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tv_create_listing;
      TextView tvCreateListing = rootView.findViewById(id);
      if (tvCreateListing == null) {
        break missingId;
      }

      id = R.id.tv_no_listing_heading;
      TextView tvNoListingHeading = rootView.findViewById(id);
      if (tvNoListingHeading == null) {
        break missingId;
      }

      return new LayoutNoCommunityClassifiedNoListingBinding((LinearLayout) rootView, imageview,
          tvCreateListing, tvNoListingHeading);
    }
    // Reached only by a break, so id holds whichever of the three ids was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
