/*
 * Wraps item_view_buzzar_notification_card, a CardView whose one bound child is an arrow
 * ImageView. inflate builds the tree and passes it to bind, which looks up iv_arrow and either
 * builds the holder or throws a NullPointerException naming that id.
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

public final class ItemViewBuzzarNotificationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  private ItemViewBuzzarNotificationCardBinding(@NonNull CardView rootView,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBuzzarNotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has none to build layout params from, and the card is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBuzzarNotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_buzzar_notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBuzzarNotificationCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; otherwise ClassCastException is
      // thrown after the child lookup succeeds.
      return new ItemViewBuzzarNotificationCardBinding((CardView) rootView, ivArrow);
    }
    // Reached only through the break above, so id still holds iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
