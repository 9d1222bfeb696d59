/*
 * Binds the listing-type chip layout, whose root is the CheckedTextView itself, so tvListingType
 * and getRoot refer to one view. inflate creates it from layout_item_view_listing_type_chip, and
 * bind wraps it without any id lookups.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class LayoutItemViewListingTypeChipBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView, so checked state set through this field is the checked state of the
   * root.
   */
  @NonNull
  public final CheckedTextView tvListingType;

  private LayoutItemViewListingTypeChipBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvListingType) {
    this.rootView = rootView;
    this.tvListingType = tvListingType;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemViewListingTypeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemViewListingTypeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_view_listing_type_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemViewListingTypeChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, once per field, and both casts name the same object; a root of
    // another type fails here with ClassCastException.
    CheckedTextView tvListingType = (CheckedTextView) rootView;

    return new LayoutItemViewListingTypeChipBinding((CheckedTextView) rootView, tvListingType);
  }
}
