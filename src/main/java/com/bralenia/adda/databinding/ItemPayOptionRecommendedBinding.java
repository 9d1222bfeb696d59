/*
 * Binds the views of the item_pay_option_recommended layout to typed fields so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and hand it to bind. bind finds
 * the card, info, option and recommended-option views under a LinearLayout root, and the private
 * constructor stores them. Because every path goes through bind, a layout missing any of the four
 * ids fails there with an exception naming the id.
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

import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.R;

public final class ItemPayOptionRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final HideableTextView infoTv;

  @NonNull
  public final TextView optionTv;

  @NonNull
  public final TextView tvRecommendedOption;

  private ItemPayOptionRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull HideableTextView infoTv, @NonNull TextView optionTv,
      @NonNull TextView tvRecommendedOption) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoTv = infoTv;
    this.optionTv = optionTv;
    this.tvRecommendedOption = tvRecommendedOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOptionRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOptionRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root takes
    // layout params from it, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_pay_option_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOptionRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup being tried. Each failed lookup breaks out of this labeled block with id
    // still set, so the code after the block can name the view that is missing. Example: if
    // card_view is found but info_tv is not, id is R.id.info_tv at the break, and the message
    // names info_tv.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      // findViewById's generic result is cast at this assignment, so a view with this id that is
      // not a HideableTextView throws ClassCastException rather than returning null.
      HideableTextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.option_tv;
      TextView optionTv = rootView.findViewById(id);
      if (optionTv == null) {
        break missingId;
      }

      id = R.id.tv_recommended_option;
      TextView tvRecommendedOption = rootView.findViewById(id);
      if (tvRecommendedOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root view type throws ClassCastException here.
      return new ItemPayOptionRecommendedBinding((LinearLayout) rootView, cardView, infoTv,
          optionTv, tvRecommendedOption);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
