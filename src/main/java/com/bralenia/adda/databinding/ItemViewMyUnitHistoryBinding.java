/*
 * Holds the views of a payment history row card: an icon and three text views. inflate builds the
 * layout under an optional parent and passes the root to bind. bind looks the four children up in
 * order. On the first null it leaves the labelled block with id still set to the failed lookup,
 * then reports that id.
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

public final class ItemViewMyUnitHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaidStatus;

  private ItemViewMyUnitHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvPaidStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvPaidStatus = tvPaidStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyUnitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyUnitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_my_unit_history, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyUnitHistoryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // tv_amount comes from com.bralenia.adda.embassy.R, so the layout must use that same
      // id.
      id = com.bralenia.adda.embassy.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_paid_status;
      TextView tvPaidStatus = rootView.findViewById(id);
      if (tvPaidStatus == null) {
        break missingId;
      }

      // The cast to CardView assumes the layout root is a card; any other root type throws
      // ClassCastException.
      return new ItemViewMyUnitHistoryBinding((CardView) rootView, ivIcon, tvAmount, tvDate,
          tvPaidStatus);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing id. It
    // throws Resources.NotFoundException instead if id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
