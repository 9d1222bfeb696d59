/*
 * Inflates or wraps item_add_photo, a LinearLayout holding an image view and a text view. bind
 * checks iv_image before tv_add_photo and stops at the first one missing, so when both are absent
 * the exception names iv_image. The cast of the root to LinearLayout happens only after both
 * lookups pass.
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

/**
 * Binding for item_add_photo. Both ids come from com.bralenia.adda.embassy.R rather than
 * com.bralenia.adda.R.
 */
public final class ItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAddPhoto;

  private ItemAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvAddPhoto) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.iv_image;
      // findViewById searches the root and all its descendants, so the image can sit at any depth
      // in the layout.
      ImageView ivImage = rootView.findViewById(com.bralenia.adda.embassy.R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_add_photo;
      TextView tvAddPhoto = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_add_photo);
      if (tvAddPhoto == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view
      // exception.
      return new ItemAddPhotoBinding((LinearLayout) rootView, ivImage, tvAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
