/*
 * Binds the release-marketing dialog layout, exposing its banner, close and expand images under a
 * FrameLayout root. inflate creates the tree from dialog_release_marketing and calls bind. bind
 * finds the three images in order and builds the binding only when all three are present.
 * Otherwise it throws, naming the first id it could not find.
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

public final class DialogReleaseMarketingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpand;

  private DialogReleaseMarketingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivClose, @NonNull ImageView ivExpand) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent skips LayoutParams generation for the root, so the container it is later added
    // to sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching happens separately through
    // addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_release_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseMarketingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_banner and iv_close resolve through the embassy R class while iv_expand below uses the
      // app's R, so the layout must hold views with ids from both sets.
      id = com.bralenia.adda.embassy.R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top element is
      // any other type.
      return new DialogReleaseMarketingBinding((FrameLayout) rootView, ivBanner, ivClose, ivExpand);
    }
    // If both iv_close and iv_expand are missing, the break fires at iv_close, so the message
    // names iv_close alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
