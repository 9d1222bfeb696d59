/*
 * Binds the flat details layout, whose only bound view is its FrameLayout root. bind does no
 * lookups at all, so apart from null or wrong-type roots it cannot fail.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityMyFlatDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout llflatdetails;

  private ActivityMyFlatDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llflatdetails) {
    this.rootView = rootView;
    this.llflatdetails = llflatdetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFlatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFlatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_flat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFlatDetailsBinding bind(@NonNull View rootView) {
    // The only failure path besides the cast is an explicit null check, which throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used, so a layout whose root is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout llflatdetails = (FrameLayout) rootView;

    // The root is passed in both positions, which keeps the field and getRoot as one object.
    return new ActivityMyFlatDetailsBinding((FrameLayout) rootView, llflatdetails);
  }
}
