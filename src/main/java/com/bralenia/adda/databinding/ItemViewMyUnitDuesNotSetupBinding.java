/*
 * Wraps the inflated dues-not-set-up card layout and keeps direct references to its four child
 * views, so callers need no repeated lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds each child by id and stops at the first one that is absent. It then
 * throws with that id's resource name; otherwise it builds the instance through the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewMyUnitDuesNotSetupBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView. getRoot returns it, and the cast in bind throws
   * ClassCastException if the layout root is any other type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clCardBg;

  @NonNull
  public final ImageView ivDuesNotSetup;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  private ItemViewMyUnitDuesNotSetupBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCardBg, @NonNull ImageView ivDuesNotSetup,
      @NonNull TextView tvHeading, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.clCardBg = clCardBg;
    this.ivDuesNotSetup = ivDuesNotSetup;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyUnitDuesNotSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies no parent layout params to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyUnitDuesNotSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because the inflater would otherwise
    // return the parent instead of the card. The root is added by hand below, so bind always
    // receives the inflated view.
    View root = inflater.inflate(R.layout.item_view_my_unit_dues_not_setup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyUnitDuesNotSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_card_bg;
      ConstraintLayout clCardBg = rootView.findViewById(id);
      if (clCardBg == null) {
        break missingId;
      }

      id = R.id.iv_dues_not_setup;
      ImageView ivDuesNotSetup = rootView.findViewById(id);
      if (ivDuesNotSetup == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_heading;
      TextView tvSubHeading = rootView.findViewById(id);
      if (tvSubHeading == null) {
        break missingId;
      }

      return new ItemViewMyUnitDuesNotSetupBinding((CardView) rootView, clCardBg, ivDuesNotSetup,
          tvHeading, tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
