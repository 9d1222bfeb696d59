/*
 * Binds a listing card with a CardView root, two images and five text views for date, info, price
 * and two status labels. The inflate overloads build the layout and forward its root to bind. bind
 * looks up the seven children in field order and throws with the resource name of the first one
 * missing. The ids come from two R classes, the imported one and com.bralenia.adda.embassy.R, and
 * each must resolve to a view under the bound root.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemMyListingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusSold;

  private ItemMyListingBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivMore, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvStatusSold) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStatusSold = tvStatusSold;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches the root when requested and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_my_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_image, iv_more and tv_info use com.bralenia.adda.embassy.R ids, while tv_date, tvPrice
      // and both status views use the imported R. A change to either class's values changes which
      // child is found.
      id = com.bralenia.adda.embassy.R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The id name is tvPrice exactly as written, and it must match the id declared in the
      // layout.
      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_sold;
      TextView tvStatusSold = (TextView) rootView.findViewById(id);
      if (tvStatusSold == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven lookups succeed, so a wrong root type surfaces
      // as ClassCastException and not as the missing-view message.
      return new ItemMyListingBinding((CardView) rootView, ivImage, ivMore, tvDate, tvInfo, tvPrice,
          tvStatus, tvStatusSold);
    }
    // id holds whichever of the seven ids failed last, e.g. tv_status_sold when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
