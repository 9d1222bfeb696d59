/*
 * Binds a CardView-rooted list item with a single ImageView child. inflate builds the tree from
 * list_item_home_classified_no_buzzar_hook and bind resolves the image once, returning a fixed
 * holder or throwing if the image is absent.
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

public final class ListItemHomeClassifiedNoBuzzarHookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  private ListItemHomeClassifiedNoBuzzarHookBinding(@NonNull CardView rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeClassifiedNoBuzzarHookBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeClassifiedNoBuzzarHookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here while attachment stays with the optional addView, so the
    // card is never added twice.
    View root = inflater.inflate(R.layout.list_item_home_classified_no_buzzar_hook, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeClassifiedNoBuzzarHookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image id comes from the embassy R class, so this layout's ImageView must use that id;
      // otherwise the error names iv_image.
      id = com.bralenia.adda.embassy.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ListItemHomeClassifiedNoBuzzarHookBinding((CardView) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
