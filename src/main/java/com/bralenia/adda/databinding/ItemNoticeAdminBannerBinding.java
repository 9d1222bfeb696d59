/*
 * Binds the admin notice banner layout: a FrameLayout root holding one ImageView with id
 * ivAdminBanner. inflate builds item_notice_admin_banner and passes its root to bind. bind looks
 * up that image and throws a NullPointerException naming the id if it is absent, so a returned
 * binding always has ivAdminBanner set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemNoticeAdminBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdminBanner;

  private ItemNoticeAdminBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAdminBanner) {
    this.rootView = rootView;
    this.ivAdminBanner = ivAdminBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeAdminBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeAdminBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_notice_admin_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeAdminBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAdminBanner;
      ImageView ivAdminBanner = rootView.findViewById(id);
      if (ivAdminBanner == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a FrameLayout.
      return new ItemNoticeAdminBannerBinding((FrameLayout) rootView, ivAdminBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
