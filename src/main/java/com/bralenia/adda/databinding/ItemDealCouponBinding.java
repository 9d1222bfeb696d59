/*
 * Binds the item_deal_coupon layout: a LinearLayout root holding a banner image and a share text
 * view. bind looks up the two children by id, banner first, and returns the binding only when both
 * exist; otherwise it throws a NullPointerException with the missing id's name. inflate inflates
 * the layout, optionally adds it to a parent, and calls bind.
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

public final class ItemDealCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvShare;

  private ItemDealCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_deal_coupon, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealCouponBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only iv_banner is reported because it is checked first.
    missingId: {
      // The banner id is read from the com.bralenia.adda.embassy R class, and the share id from
      // the imported R.
      id = com.bralenia.adda.embassy.R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ItemDealCouponBinding((LinearLayout) rootView, ivBanner, tvShare);
    }
    // id holds the value of the lookup that failed, turned here into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
