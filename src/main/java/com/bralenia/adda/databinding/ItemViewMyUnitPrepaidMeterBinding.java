/*
 * Binds the prepaid meter card, a CardView root with seven required children: a divider, a
 * background container and five text views. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind an existing root. Both paths end in bind, which resolves the
 * children in order and throws on the first one the layout lacks.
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

import com.bralenia.adda.R;

public final class ItemViewMyUnitPrepaidMeterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View dividerView;

  /**
   * llCardBg is a LinearLayout here, unlike the ConstraintLayout clCardBg of the dues-not-set-up
   * and no-dues bindings.
   */
  @NonNull
  public final LinearLayout llCardBg;

  @NonNull
  public final TextView tvHeading1;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextView tvHeading3;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRechargeNow;

  private ItemViewMyUnitPrepaidMeterBinding(@NonNull CardView rootView, @NonNull View dividerView,
      @NonNull LinearLayout llCardBg, @NonNull TextView tvHeading1, @NonNull TextView tvHeading2,
      @NonNull TextView tvHeading3, @NonNull TextView tvHistory, @NonNull TextView tvRechargeNow) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.llCardBg = llCardBg;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
    this.tvHeading3 = tvHeading3;
    this.tvHistory = tvHistory;
    this.tvRechargeNow = tvRechargeNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyUnitPrepaidMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyUnitPrepaidMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_my_unit_prepaid_meter, parent, false);
    // Reached only when attachToParent is true, and then parent must be non-null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyUnitPrepaidMeterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider_view, ll_card_bg, tv_heading_1 to tv_heading_3, tv_history,
    // tv_recharge_now. The first null ends the block with id still naming that view.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ll_card_bg;
      LinearLayout llCardBg = rootView.findViewById(id);
      if (llCardBg == null) {
        break missingId;
      }

      id = R.id.tv_heading_1;
      TextView tvHeading1 = rootView.findViewById(id);
      if (tvHeading1 == null) {
        break missingId;
      }

      id = R.id.tv_heading_2;
      TextView tvHeading2 = rootView.findViewById(id);
      if (tvHeading2 == null) {
        break missingId;
      }

      id = R.id.tv_heading_3;
      TextView tvHeading3 = rootView.findViewById(id);
      if (tvHeading3 == null) {
        break missingId;
      }

      // Resolved from the com.bralenia.adda.embassy R class, as in the no-dues card, so both
      // layouts must use that id for their history text.
      id = com.bralenia.adda.embassy.R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_recharge_now;
      TextView tvRechargeNow = rootView.findViewById(id);
      if (tvRechargeNow == null) {
        break missingId;
      }

      return new ItemViewMyUnitPrepaidMeterBinding((CardView) rootView, dividerView, llCardBg,
          tvHeading1, tvHeading2, tvHeading3, tvHistory, tvRechargeNow);
    }
    // getResourceName needs id to exist in the view's Resources; otherwise it throws
    // Resources.NotFoundException rather than reaching this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
