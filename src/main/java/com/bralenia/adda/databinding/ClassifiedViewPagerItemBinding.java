/*
 * Binds the classified_view_pager_item layout: a ConstraintLayout root holding two image views,
 * exposed as typed final fields. Both inflate overloads hand the detached root to bind, which
 * finds image and then ivBack, and throws for the first one missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * A view binding class for the classified_view_pager_item.xml layout file.
 */
public final class ClassifiedViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  private ClassifiedViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.image = image;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classified_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is checked first, so if both views are absent the message names image, not ivBack.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This ID is read from com.bralenia.adda.embassy.R. The layout must hold a view with
      // that exact int value.
      id = com.bralenia.adda.embassy.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ClassifiedViewPagerItemBinding((ConstraintLayout) rootView, image, ivBack);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
