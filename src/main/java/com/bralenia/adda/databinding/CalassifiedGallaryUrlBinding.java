/*
 * Binds the calassified_gallary_url layout, a CardView holding a GridViewItem image, a selection
 * ImageView and a selection TextView. Both inflate overloads call bind, which resolves the three
 * ids in order and throws a NullPointerException naming the first missing one. Otherwise it
 * returns a binding whose final fields point into that one tree.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.GridViewItem;
import com.bralenia.adda.R;

public final class CalassifiedGallaryUrlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GridViewItem imageViewGallery;

  @NonNull
  public final ImageView ivImageSelected;

  @NonNull
  public final TextView tvImageSelected;

  private CalassifiedGallaryUrlBinding(@NonNull CardView rootView,
      @NonNull GridViewItem imageViewGallery, @NonNull ImageView ivImageSelected,
      @NonNull TextView tvImageSelected) {
    this.rootView = rootView;
    this.imageViewGallery = imageViewGallery;
    this.ivImageSelected = ivImageSelected;
    this.tvImageSelected = tvImageSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalassifiedGallaryUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalassifiedGallaryUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; any attaching is the addView below, which requires parent to be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.calassified_gallary_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run gallery image, selected image, selected text; if only tvImage_selected is missing,
   * the first two views are found and then dropped, and the message names tvImage_selected.
   */
  @NonNull
  public static CalassifiedGallaryUrlBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imageViewGallery;
      GridViewItem imageViewGallery = rootView.findViewById(id);
      if (imageViewGallery == null) {
        break missingId;
      }

      id = R.id.iv_Image_selected;
      ImageView ivImageSelected = rootView.findViewById(id);
      if (ivImageSelected == null) {
        break missingId;
      }

      id = R.id.tvImage_selected;
      TextView tvImageSelected = rootView.findViewById(id);
      if (tvImageSelected == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new CalassifiedGallaryUrlBinding((CardView) rootView, imageViewGallery,
          ivImageSelected, tvImageSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
