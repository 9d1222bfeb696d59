/*
 * Binds the my-unit due card layout: a CardView root with nine required child views, namely a
 * ConstraintLayout, a plain View, a LinearLayout and six TextViews. inflate builds the card
 * detached, adds it to the parent only when asked, and passes it to bind, which looks up the nine
 * views in a fixed order. The binding is built only when all nine are found; otherwise bind throws
 * a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Fields are final and set only by the private constructor, which bind calls after all lookups
 * succeed, so none of them is null on a built instance.
 */
public final class ItemViewMyUnitDueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clCardBg;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout llHistoryAdvance;

  @NonNull
  public final TextView tvAdvanceDeposit;

  @NonNull
  public final TextView tvHeading1;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextView tvHeading3;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPay;

  private ItemViewMyUnitDueBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCardBg, @NonNull View dividerView,
      @NonNull LinearLayout llHistoryAdvance, @NonNull TextView tvAdvanceDeposit,
      @NonNull TextView tvHeading1, @NonNull TextView tvHeading2, @NonNull TextView tvHeading3,
      @NonNull TextView tvHistory, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.clCardBg = clCardBg;
    this.dividerView = dividerView;
    this.llHistoryAdvance = llHistoryAdvance;
    this.tvAdvanceDeposit = tvAdvanceDeposit;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
    this.tvHeading3 = tvHeading3;
    this.tvHistory = tvHistory;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyUnitDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. With false, the caller is
   * responsible for adding the returned root.
   */
  @NonNull
  public static ItemViewMyUnitDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_my_unit_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyUnitDueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.cl_card_bg;
      ConstraintLayout clCardBg = rootView.findViewById(id);
      if (clCardBg == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // divider_view is fetched as a plain View, so a view of any type with that id passes the
      // check.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ll_history_advance;
      LinearLayout llHistoryAdvance = rootView.findViewById(id);
      if (llHistoryAdvance == null) {
        break missingId;
      }

      id = R.id.tv_advance_deposit;
      TextView tvAdvanceDeposit = rootView.findViewById(id);
      if (tvAdvanceDeposit == null) {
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

      // tv_history is the only id here read from com.bralenia.adda.embassy.R; the other eight come
      // from R. A layout that lacks it but holds all the earlier views stops here with id set to
      // tv_history's id, and tv_pay is not checked.
      id = com.bralenia.adda.embassy.R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // rootView must be a CardView. If it is not, the cast throws ClassCastException, even though
      // all lookups have already succeeded.
      return new ItemViewMyUnitDueBinding((CardView) rootView, clCardBg, dividerView,
          llHistoryAdvance, tvAdvanceDeposit, tvHeading1, tvHeading2, tvHeading3, tvHistory,
          tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
