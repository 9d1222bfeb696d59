/*
 * Binds the item_services_ads layout, a FrameLayout root holding the ads_rv RecyclerView. The
 * inflate methods create the tree, optionally attach it, and pass it to bind. Bind locates the
 * RecyclerView or throws a NullPointerException naming the missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemServicesAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView adsRv;

  private ItemServicesAdsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView adsRv) {
    this.rootView = rootView;
    this.adsRv = adsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the addView below attaches the view, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_services_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so ads_rv may sit at any depth below
      // the FrameLayout.
      id = R.id.ads_rv;
      RecyclerView adsRv = rootView.findViewById(id);
      if (adsRv == null) {
        break missingId;
      }

      return new ItemServicesAdsBinding((FrameLayout) rootView, adsRv);
    }
    // Reached only by breaking out of the block; id still holds ads_rv, and its resource name
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
