/*
 * Binds the pay option item: a FrameLayout root containing a CardView, a HideableTextView and a
 * TextView. inflate builds item_pay_option and forwards the root to bind, while bind alone can
 * wrap an existing view. bind searches card_view, info_tv and option_tv in that order and throws a
 * NullPointerException naming the first missing one, so a returned binding has all three set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.R;

public final class ItemPayOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This field is declared as HideableTextView, so the view with id info_tv must be that type, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HideableTextView infoTv;

  @NonNull
  public final TextView optionTv;

  private ItemPayOptionBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull HideableTextView infoTv, @NonNull TextView optionTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoTv = infoTv;
    this.optionTv = optionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_pay_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      HideableTextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.option_tv;
      TextView optionTv = rootView.findViewById(id);
      if (optionTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemPayOptionBinding((FrameLayout) rootView, cardView, infoTv, optionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
