/*
 * Wraps the activity_image_view_activity_show layout, exposing left and right arrow images, a
 * Toolbar and an ApartmentAddaViewPager under a LinearLayout root. inflate loads the layout and
 * passes its root to bind. bind looks up the four children in declaration order and constructs the
 * instance only when all are found; otherwise it throws naming the first absent id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaViewPager;
import com.bralenia.adda.R;

public final class ActivityImageViewActivityShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final Toolbar tlImageToolbar;

  /**
   * The view found under vpImageFlipper must be an ApartmentAddaViewPager, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ApartmentAddaViewPager vpImageFlipper;

  private ActivityImageViewActivityShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull Toolbar tlImageToolbar, @NonNull ApartmentAddaViewPager vpImageFlipper) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tlImageToolbar = tlImageToolbar;
    this.vpImageFlipper = vpImageFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root rather than the parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_image_view_activity_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewActivityShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // All four ids are read from this package's R class. Lookups run left arrow, right arrow,
      // toolbar, then pager, and that order decides which id a failure reports.
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = rootView.findViewById(id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tlImageToolbar;
      Toolbar tlImageToolbar = rootView.findViewById(id);
      if (tlImageToolbar == null) {
        break missingId;
      }

      id = R.id.vpImageFlipper;
      ApartmentAddaViewPager vpImageFlipper = rootView.findViewById(id);
      if (vpImageFlipper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityImageViewActivityShowBinding((LinearLayout) rootView, ivLeftArrow,
          ivRightArrow, tlImageToolbar, vpImageFlipper);
    }
    // id holds the constant of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
