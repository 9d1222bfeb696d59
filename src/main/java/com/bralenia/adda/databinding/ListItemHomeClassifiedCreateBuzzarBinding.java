/*
 * Binds a CardView-rooted list item whose only required child is a banner ImageView; inflate
 * builds the tree from list_item_home_classified_create_buzzar and bind looks the banner up once.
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

public final class ListItemHomeClassifiedCreateBuzzarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCreateBuzzarBanner;

  private ListItemHomeClassifiedCreateBuzzarBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCreateBuzzarBanner) {
    this.rootView = rootView;
    this.ivCreateBuzzarBanner = ivCreateBuzzarBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeClassifiedCreateBuzzarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeClassifiedCreateBuzzarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout params derived from parent;
    // the next step attaches it only on request.
    View root = inflater.inflate(R.layout.list_item_home_classified_create_buzzar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeClassifiedCreateBuzzarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the error path can only ever name iv_create_buzzar_banner.
    missingId: {
      id = R.id.iv_create_buzzar_banner;
      ImageView ivCreateBuzzarBanner = rootView.findViewById(id);
      if (ivCreateBuzzarBanner == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListItemHomeClassifiedCreateBuzzarBinding((CardView) rootView,
          ivCreateBuzzarBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
