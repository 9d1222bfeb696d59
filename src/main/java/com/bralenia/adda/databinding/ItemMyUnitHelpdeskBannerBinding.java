/*
 * Wraps the helpdesk banner layout together with its single text view. Its FrameLayout root is
 * also exposed as flHelpdeskBanner. inflate builds the view and calls bind, which checks for the
 * text view and throws if it is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemMyUnitHelpdeskBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHelpdeskBanner;

  @NonNull
  public final TextView tvHelpdeskBanner;

  private ItemMyUnitHelpdeskBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHelpdeskBanner, @NonNull TextView tvHelpdeskBanner) {
    this.rootView = rootView;
    this.flHelpdeskBanner = flHelpdeskBanner;
    this.tvHelpdeskBanner = tvHelpdeskBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyUnitHelpdeskBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUnitHelpdeskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_unit_helpdesk_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUnitHelpdeskBannerBinding bind(@NonNull View rootView) {
    // The root itself serves as flHelpdeskBanner, so it is not searched for. A root that is not a
    // FrameLayout throws ClassCastException here, before the child lookup.
    FrameLayout flHelpdeskBanner = (FrameLayout) rootView;

    // With only one required child, the missing case is handled inline and reported by its
    // resource name in the exception message.
    TextView tvHelpdeskBanner = rootView.findViewById(R.id.tv_helpdesk_banner);
    if (tvHelpdeskBanner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_helpdesk_banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMyUnitHelpdeskBannerBinding((FrameLayout) rootView, flHelpdeskBanner,
        tvHelpdeskBanner);
  }
}
