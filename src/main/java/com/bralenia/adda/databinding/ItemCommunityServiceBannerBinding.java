/*
 * Binds the item_community_service_banner layout, a CardView root with one ImageView. inflate
 * inflates it and passes the root to bind. bind looks up the image by id and either returns the
 * binding or throws a NullPointerException naming that id.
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

public final class ItemCommunityServiceBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Called only from bind once the image has been found.
   */
  private ItemCommunityServiceBannerBinding(@NonNull CardView rootView,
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
  public static ItemCommunityServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_service_banner, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityServiceBannerBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure always reports the image id.
    int id;
    missingId: {
      // This id comes from the com.bralenia.adda.embassy R class.
      id = com.bralenia.adda.embassy.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a CardView.
      return new ItemCommunityServiceBannerBinding((CardView) rootView, ivImage);
    }
    // The message carries the full package:id/entry name of the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
