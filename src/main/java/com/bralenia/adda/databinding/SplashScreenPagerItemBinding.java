/*
 * Gives typed access to one splash_screen_pager_item layout: a vertical guideline, an image, and
 * header and sub-header texts under a ConstraintLayout root. The inflate overloads build the tree
 * from that layout and pass it to bind. bind finds the four children by id in a fixed order and
 * stops at the first one missing. On success the binding keeps them in final public fields for the
 * caller to fill.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class SplashScreenPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineVertCenter;

  @NonNull
  public final ImageView ivPagerImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  private SplashScreenPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineVertCenter, @NonNull ImageView ivPagerImage,
      @NonNull TextView tvHeader, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.guideLineVertCenter = guideLineVertCenter;
    this.ivPagerImage = ivPagerImage;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, so bind always
    // receives the layout root. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.splash_screen_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_line_vert_center;
      Guideline guideLineVertCenter = rootView.findViewById(id);
      if (guideLineVertCenter == null) {
        break missingId;
      }

      id = R.id.iv_pager_image;
      ImageView ivPagerImage = rootView.findViewById(id);
      if (ivPagerImage == null) {
        break missingId;
      }

      // This id and tv_sub_header's come from com.bralenia.adda.embassy.R rather than the R
      // imported here. The layout must contain views with those exact id values.
      id = com.bralenia.adda.embassy.R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_sub_header;
      TextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SplashScreenPagerItemBinding((ConstraintLayout) rootView, guideLineVertCenter,
          ivPagerImage, tvHeader, tvSubHeader);
    }
    // id still holds the value from the step that broke out, so the message names the first
    // missing view even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
