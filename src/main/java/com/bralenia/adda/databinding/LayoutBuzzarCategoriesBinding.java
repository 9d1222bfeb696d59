/*
 * Wraps the inflated categories layout, whose root is a FrameLayout, in an object with typed
 * fields for a more-indicator sub-layout and a category RecyclerView. Both inflate overloads
 * inflate the layout without attaching it and then hand the root to bind. bind looks up each
 * required child by id and either builds the binding or throws.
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

public final class LayoutBuzzarCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutHorizontalListIndicatorBinding flMoreIndicator;

  @NonNull
  public final RecyclerView rvCategories;

  private LayoutBuzzarCategoriesBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutHorizontalListIndicatorBinding flMoreIndicator,
      @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.flMoreIndicator = flMoreIndicator;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuzzarCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuzzarCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout params without
    // attaching the view; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_buzzar_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuzzarCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      View flMoreIndicator;
      id = R.id.fl_more_indicator;
      flMoreIndicator = rootView.findViewById(id);
      if (flMoreIndicator == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's own bind, so the public field holds that
      // binding object rather than the raw view.
      LayoutHorizontalListIndicatorBinding binding_flMoreIndicator = LayoutHorizontalListIndicatorBinding.bind(flMoreIndicator);

      id = R.id.rv_categories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBuzzarCategoriesBinding((FrameLayout) rootView, binding_flMoreIndicator,
          rvCategories);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing
    // rv_categories yields a message ending in ":id/rv_categories" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
