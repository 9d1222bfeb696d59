/*
 * Binds a classified list item whose FrameLayout root holds a divider, two ImageViews and five
 * TextViews, exposing each as a final field for whoever fills the item. inflate builds the tree
 * from list_item_home_classified_buzzar and defers to bind, which resolves all eight children in a
 * fixed order. The result is either a complete holder tied to that one tree or a
 * NullPointerException naming the first id not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ListItemHomeClassifiedBuzzarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClassifiedBannerImage;

  @NonNull
  public final ImageView ivOwnerImage;

  @NonNull
  public final TextView tvClassifiedTag;

  @NonNull
  public final TextView tvClassifiedTitle;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnitName;

  private ListItemHomeClassifiedBuzzarBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull ImageView ivClassifiedBannerImage,
      @NonNull ImageView ivOwnerImage, @NonNull TextView tvClassifiedTag,
      @NonNull TextView tvClassifiedTitle, @NonNull TextView tvOwnerName,
      @NonNull TextView tvPrice, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClassifiedBannerImage = ivClassifiedBannerImage;
    this.ivOwnerImage = ivOwnerImage;
    this.tvClassifiedTag = tvClassifiedTag;
    this.tvClassifiedTitle = tvClassifiedTitle;
    this.tvOwnerName = tvOwnerName;
    this.tvPrice = tvPrice;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeClassifiedBuzzarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeClassifiedBuzzarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params derived from parent but attaches
    // nothing; attachment happens at most once, through addView.
    View root = inflater.inflate(R.layout.list_item_home_classified_buzzar, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeClassifiedBuzzarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run divider, banner image, owner image, tag, title, owner name, price, unit name. If
    // price and unit name were both absent, only tv_price would be reported, since the block exits
    // at the first failure.
    missingId: {
      id = R.id.divider;
      // The divider is resolved as a plain View, so its concrete type is not checked.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_classified_banner_image;
      ImageView ivClassifiedBannerImage = rootView.findViewById(id);
      if (ivClassifiedBannerImage == null) {
        break missingId;
      }

      id = R.id.iv_owner_image;
      ImageView ivOwnerImage = rootView.findViewById(id);
      if (ivOwnerImage == null) {
        break missingId;
      }

      id = R.id.tv_classified_tag;
      TextView tvClassifiedTag = rootView.findViewById(id);
      if (tvClassifiedTag == null) {
        break missingId;
      }

      id = R.id.tv_classified_title;
      TextView tvClassifiedTitle = rootView.findViewById(id);
      if (tvClassifiedTitle == null) {
        break missingId;
      }

      // Unlike the other seven ids, this one comes from the embassy R class, and the owner name
      // view must carry that id for bind to succeed.
      id = com.bralenia.adda.embassy.R.id.tv_owner_name;
      TextView tvOwnerName = rootView.findViewById(id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Casting a root that is not a FrameLayout throws ClassCastException, separate from the
      // missing-view path.
      return new ListItemHomeClassifiedBuzzarBinding((FrameLayout) rootView, divider,
          ivClassifiedBannerImage, ivOwnerImage, tvClassifiedTag, tvClassifiedTitle, tvOwnerName,
          tvPrice, tvUnitName);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
