/*
 * Binds the listing images layout: a FrameLayout root holding an image RecyclerView and an
 * empty-view TextView. The inflate overloads produce the root view, optionally attach it to a
 * parent, and pass it to bind. bind resolves both children by id, first rv_images and then
 * tv_add_photos_empty_view, and throws naming the first one missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutClassifiedBuzzarImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddPhotosEmptyView;

  private LayoutClassifiedBuzzarImagesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAddPhotosEmptyView) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.tvAddPhotosEmptyView = tvAddPhotosEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedBuzzarImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedBuzzarImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; if attachToParent is
    // true, parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.layout_classified_buzzar_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedBuzzarImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both ids in this binding come from the com.bralenia.adda.embassy R class, not the app's
      // own R.
      id = com.bralenia.adda.embassy.R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_add_photos_empty_view;
      TextView tvAddPhotosEmptyView = rootView.findViewById(id);
      if (tvAddPhotosEmptyView == null) {
        break missingId;
      }

      // Both children were found, so construction cannot see a null field; the cast still requires
      // the root to be a FrameLayout.
      return new LayoutClassifiedBuzzarImagesBinding((FrameLayout) rootView, rvImages,
          tvAddPhotosEmptyView);
    }
    // Resolves the int id to a readable package:type/entry name so the message says which view is
    // absent, such as one ending in ":id/tv_add_photos_empty_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
