/*
 * Binds the item_service_rate_card layout, whose CardView root holds one ImageView found by the
 * iv_rate_card id. The inflate overloads create the tree and hand it to bind, which either returns
 * the binding or throws with the name of the missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemServiceRateCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRateCard;

  private ItemServiceRateCardBinding(@NonNull CardView rootView, @NonNull ImageView ivRateCard) {
    this.rootView = rootView;
    this.ivRateCard = ivRateCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only a source of layout params here. The addView below does the attaching, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_rate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRateCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_rate_card;
      ImageView ivRateCard = rootView.findViewById(id);
      if (ivRateCard == null) {
        break missingId;
      }

      // Reached only when the image was found. The root is cast to CardView, so a root of any
      // other type fails with ClassCastException.
      return new ItemServiceRateCardBinding((CardView) rootView, ivRateCard);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
