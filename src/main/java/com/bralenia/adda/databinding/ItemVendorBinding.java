/*
 * Wraps the item_vendor layout, a ConstraintLayout root with two guidelines, two icons, a rating
 * bar and three text views, exposing each as a typed final field. inflate creates the tree,
 * optionally adds it to a parent, then calls bind. bind finds the eight children in a fixed order
 * and passes them, with the cast root, to the private constructor. The first child not found ends
 * the search, and bind throws a NullPointerException carrying that id's resource name; the
 * remaining children are not checked.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and set once in the constructor, so a binding always refers to the views
   * of the one tree it was bound to.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final RatingBar rbVendorRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvServiceVendor;

  @NonNull
  public final TextView tvVendorName;

  private ItemVendorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivCallIcon,
      @NonNull ImageView ivMessageIcon, @NonNull RatingBar rbVendorRating,
      @NonNull TextView tvRatingCount, @NonNull TextView tvServiceVendor,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivCallIcon = ivCallIcon;
    this.ivMessageIcon = ivMessageIcon;
    this.rbVendorRating = rbVendorRating;
    this.tvRatingCount = tvRatingCount;
    this.tvServiceVendor = tvServiceVendor;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params while still returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets every lookup jump to the shared error code below with break, leaving
    // id set to the view that was not found.
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ivCallIcon;
      ImageView ivCallIcon = rootView.findViewById(id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      ImageView ivMessageIcon = rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.rbVendorRating;
      RatingBar rbVendorRating = rootView.findViewById(id);
      if (rbVendorRating == null) {
        break missingId;
      }

      // This id is written tv_rating_count while its neighbours use camelCase ids, so the layout
      // must carry exactly this name for the lookup to succeed.
      id = R.id.tv_rating_count;
      TextView tvRatingCount = rootView.findViewById(id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tvServiceVendor;
      TextView tvServiceVendor = rootView.findViewById(id);
      if (tvServiceVendor == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      TextView tvVendorName = rootView.findViewById(id);
      if (tvVendorName == null) {
        break missingId;
      }

      return new ItemVendorBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
          ivCallIcon, ivMessageIcon, rbVendorRating, tvRatingCount, tvServiceVendor, tvVendorName);
    }
    // Reached only through a break. For example, if the layout lacked ivMessageIcon, the two
    // guidelines and ivCallIcon would be found first, and the message would name ivMessageIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
