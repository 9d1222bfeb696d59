/*
 * Wraps item_view_advance_deposit_history, a CardView holding an icon and three text views, as
 * typed fields. inflate builds the tree and forwards it to bind. bind looks up iv_icon, tv_amount,
 * tv_date and tv_paid_status in that order and stops at the first one absent, throwing a
 * NullPointerException with its resource name. Only tv_amount is resolved through a different R
 * class, so this binding depends on that class's ids as well as its own.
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

public final class ItemViewAdvanceDepositHistoryBinding implements ViewBinding {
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

  private ItemViewAdvanceDepositHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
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
  public static ItemViewAdvanceDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAdvanceDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the inflater returns the layout
    // root; addView below then attaches it.
    View root = inflater.inflate(R.layout.item_view_advance_deposit_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAdvanceDepositHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // tv_amount is resolved from com.bralenia.adda.embassy.R, while the other ids here use
      // this package's R. The layout's amount view must carry that id.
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

      // Casting the root fails with ClassCastException if the layout's root is not a CardView.
      return new ItemViewAdvanceDepositHistoryBinding((CardView) rootView, ivIcon, tvAmount, tvDate,
          tvPaidStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
