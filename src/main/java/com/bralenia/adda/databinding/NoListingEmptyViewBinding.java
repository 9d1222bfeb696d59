/*
 * Binds the no_listing_empty_view layout: a ConstraintLayout root holding one image and four text
 * views, exposed as final fields. inflate builds the tree and delegates to bind. bind looks up the
 * five children in a fixed order, using only this package's R ids, and either returns a filled
 * binding or throws on the first view it cannot find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class NoListingEmptyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind expects this root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the same name as its layout id, imageview.
   */
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvCreateListing;

  @NonNull
  public final TextView tvNoListingHeading;

  @NonNull
  public final TextView tvNoListingSubHeading;

  @NonNull
  public final TextView tvViewAllCities;

  private NoListingEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageview, @NonNull TextView tvCreateListing,
      @NonNull TextView tvNoListingHeading, @NonNull TextView tvNoListingSubHeading,
      @NonNull TextView tvViewAllCities) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tvCreateListing = tvCreateListing;
    this.tvNoListingHeading = tvNoListingHeading;
    this.tvNoListingSubHeading = tvNoListingSubHeading;
    this.tvViewAllCities = tvViewAllCities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoListingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoListingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the root is always inflated detached and
    // added to parent below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.no_listing_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imageview first and tv_view_all_cities last; each later lookup runs only if every
   * earlier one succeeded, so the reported id is the first absent view in this order.
   */
  @NonNull
  public static NoListingEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      id = R.id.tv_no_listing_sub_heading;
      TextView tvNoListingSubHeading = rootView.findViewById(id);
      if (tvNoListingSubHeading == null) {
        break missingId;
      }

      // Last required child; once it is found, no failure path remains apart from the cast below.
      id = R.id.tv_view_all_cities;
      TextView tvViewAllCities = rootView.findViewById(id);
      if (tvViewAllCities == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type, even when all five children exist.
      return new NoListingEmptyViewBinding((ConstraintLayout) rootView, imageview, tvCreateListing,
          tvNoListingHeading, tvNoListingSubHeading, tvViewAllCities);
    }
    // Example: if imageview and tv_create_listing are found but tv_no_listing_heading is not, id
    // keeps that heading's value, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
