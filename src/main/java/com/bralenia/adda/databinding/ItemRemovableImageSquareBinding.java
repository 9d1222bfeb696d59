/*
 * Binds the item_removable_image_square layout, a ConstraintLayout root with a CardView, a cancel
 * ImageView and a plain ImageView. Unlike the FrameLayout variant, ivImage is typed as ImageView
 * here. bind looks up the three children in order and returns a holder only when all three exist;
 * otherwise it throws a NullPointerException built from the name of the missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemRemovableImageSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  private ItemRemovableImageSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPhoto, @NonNull ImageView ivCancel, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cvPhoto = cvPhoto;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovableImageSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovableImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the method returns the item root; if attachToParent is
    // true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.item_removable_image_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovableImageSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_photo;
      CardView cvPhoto = rootView.findViewById(id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemRemovableImageSquareBinding((ConstraintLayout) rootView, cvPhoto, ivCancel,
          ivImage);
    }
    // getResourceName turns the saved id into its package:type/name form, so a missing iv_cancel
    // gives a message ending in id/iv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
