/*
 * Binds the image gallery item layout: a FrameLayout root with a selection FrameLayout and an
 * ImageView, both required. inflate handles inflation and optional attachment to a parent. bind
 * then looks up both ids under the root and casts the root.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewImageGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelectedView;

  @NonNull
  public final ImageView imageView;

  private ItemViewImageGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelectedView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.flSelectedView = flSelectedView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload lands here with a null parent and false. Passing attachToParent
   * true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ItemViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewImageGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // If fl_selected_view is absent, the block is left at once with id still holding its id, and
      // imageView is never looked up.
      id = R.id.fl_selected_view;
      FrameLayout flSelectedView = rootView.findViewById(id);
      if (flSelectedView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException for any other root type.
      return new ItemViewImageGalleryBinding((FrameLayout) rootView, flSelectedView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
