/*
 * Wraps item_view_buzzar_listing, a CardView containing a RoundedImageView, a LinearLayout and
 * four text views, exposing each as a typed field. inflate creates the tree and forwards it to
 * bind. bind searches for the six children in declaration order and, at the first absent one,
 * throws a NullPointerException with that id's resource name. Only when all six are found does
 * bind cast the root and call the private constructor.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ItemViewBuzzarListingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the app's RoundedImageView, so the view with id iv_product must be of that class; a
   * view of another class with this id throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView ivProduct;

  /**
   * findViewById searches the whole subtree, so the text views may sit inside llProductDetails or
   * elsewhere under the root and still be found.
   */
  @NonNull
  public final LinearLayout llProductDetails;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTime;

  private ItemViewBuzzarListingBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView ivProduct, @NonNull LinearLayout llProductDetails,
      @NonNull TextView tvLocation, @NonNull TextView tvPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llProductDetails = llProductDetails;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBuzzarListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBuzzarListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the root is added
    // afterwards, so bind receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.item_view_buzzar_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBuzzarListingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_product;
      RoundedImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_product_details;
      LinearLayout llProductDetails = rootView.findViewById(id);
      if (llProductDetails == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // tv_time is checked last, so it is reported only when every earlier child was found.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemViewBuzzarListingBinding((CardView) rootView, ivProduct, llProductDetails,
          tvLocation, tvPrice, tvProductTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
