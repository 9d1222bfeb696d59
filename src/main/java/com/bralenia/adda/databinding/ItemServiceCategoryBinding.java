/*
 * Binds the item_service_category layout, a ConstraintLayout root with a divider View, a category
 * ImageView and two TextViews. categoryContainer is not looked up; it is the root itself, so
 * categoryContainer and getRoot() return the same object. bind resolves the four children in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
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

public final class ItemServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCategoryImg;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tvCategoryName;

  private ItemServiceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryContainer, @NonNull View divider,
      @NonNull ImageView ivCategoryImg, @NonNull TextView tagTv, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.divider = divider;
    this.ivCategoryImg = ivCategoryImg;
    this.tagTv = tagTv;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate means the returned view is the item root; the optional addView then
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as categoryContainer without a lookup, so this cast is the only check
      // on it and no id is set before it; a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout categoryContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // If divider is found but ivCategoryImg is not, id stays at this value and the message names
      // ivCategoryImg; tag_tv and tvCategoryName are then never searched.
      id = R.id.ivCategoryImg;
      ImageView ivCategoryImg = rootView.findViewById(id);
      if (ivCategoryImg == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemServiceCategoryBinding((ConstraintLayout) rootView, categoryContainer, divider,
          ivCategoryImg, tagTv, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
