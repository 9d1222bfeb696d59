/*
 * Binds the no-dues card: a CardView root with eight required children, among them a divider, a
 * container and several text views. inflate creates the tree from the layout and hands the root to
 * bind. bind looks each child up in a fixed order and stops at the first one missing, throwing
 * with its resource name. Otherwise it builds the binding, whose fields then never hold null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewMyUnitNoDueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clCardBg;

  /**
   * Typed as a plain View, so any widget class under divider_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivLady;

  @NonNull
  public final LinearLayout llHistoryAdvance;

  @NonNull
  public final TextView tvAdvanceDeposit;

  @NonNull
  public final TextView tvHeading1;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextView tvHistory;

  private ItemViewMyUnitNoDueBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCardBg, @NonNull View dividerView, @NonNull ImageView ivLady,
      @NonNull LinearLayout llHistoryAdvance, @NonNull TextView tvAdvanceDeposit,
      @NonNull TextView tvHeading1, @NonNull TextView tvHeading2, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.clCardBg = clCardBg;
    this.dividerView = dividerView;
    this.ivLady = ivLady;
    this.llHistoryAdvance = llHistoryAdvance;
    this.tvAdvanceDeposit = tvAdvanceDeposit;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyUnitNoDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyUnitNoDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the card itself. With
    // attachToRoot true the inflater would return parent, and bind would then search the parent
    // rather than the card.
    View root = inflater.inflate(R.layout.item_view_my_unit_no_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyUnitNoDueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the first absent id is reported. For example, if both iv_lady and tv_history are
      // missing, id is left at iv_lady because its lookup runs earlier.
      id = R.id.cl_card_bg;
      ConstraintLayout clCardBg = rootView.findViewById(id);
      if (clCardBg == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_lady;
      ImageView ivLady = rootView.findViewById(id);
      if (ivLady == null) {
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

      // tv_history comes from the com.bralenia.adda.embassy R class while the other ids here use
      // the app R class, so the layout must declare it with that id.
      id = com.bralenia.adda.embassy.R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups pass, so a root that is not a CardView
      // throws ClassCastException only once every child was found.
      return new ItemViewMyUnitNoDueBinding((CardView) rootView, clCardBg, dividerView, ivLady,
          llHistoryAdvance, tvAdvanceDeposit, tvHeading1, tvHeading2, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
