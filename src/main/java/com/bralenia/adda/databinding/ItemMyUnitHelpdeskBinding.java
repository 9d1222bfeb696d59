/*
 * Gives typed access to the helpdesk item: a ConstraintLayout root with an arrow image, a second
 * image, and heading and subheading text. inflate produces the views and defers to bind. bind
 * resolves the four children in declaration order and either returns an immutable binding or
 * throws a NullPointerException naming the first ID it could not find. getRoot hands back the root
 * so a container can attach or reuse it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemMyUnitHelpdeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHelpdeskGin;

  @NonNull
  public final TextView tvBannerHeading;

  @NonNull
  public final TextView tvBannerSubHeading;

  private ItemMyUnitHelpdeskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivHelpdeskGin, @NonNull TextView tvBannerHeading,
      @NonNull TextView tvBannerSubHeading) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHelpdeskGin = ivHelpdeskGin;
    this.tvBannerHeading = tvBannerHeading;
    this.tvBannerSubHeading = tvBannerSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyUnitHelpdeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUnitHelpdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, never for attachment, so the view is
    // added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.item_my_unit_helpdesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUnitHelpdeskBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the constructor with id still set to the failed lookup. If
    // iv_helpdesk_gin is missing, the message names it and the two text views are never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_helpdesk_gin;
      ImageView ivHelpdeskGin = rootView.findViewById(id);
      if (ivHelpdeskGin == null) {
        break missingId;
      }

      id = R.id.tv_banner_heading;
      TextView tvBannerHeading = rootView.findViewById(id);
      if (tvBannerHeading == null) {
        break missingId;
      }

      id = R.id.tv_banner_sub_heading;
      TextView tvBannerSubHeading = rootView.findViewById(id);
      if (tvBannerSubHeading == null) {
        break missingId;
      }

      return new ItemMyUnitHelpdeskBinding((ConstraintLayout) rootView, ivArrow, ivHelpdeskGin,
          tvBannerHeading, tvBannerSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
