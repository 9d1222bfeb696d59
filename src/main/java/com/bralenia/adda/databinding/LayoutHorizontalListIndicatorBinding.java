/*
 * Binds the horizontal list indicator layout and exposes only its FrameLayout root, with no child
 * fields. Both inflate overloads end in bind, which checks for null and casts the root.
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

public final class LayoutHorizontalListIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutHorizontalListIndicatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalListIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalListIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params, while
    // the next lines decide whether to attach.
    View root = inflater.inflate(R.layout.layout_horizontal_list_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalListIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a non-FrameLayout root throws ClassCastException.
    return new LayoutHorizontalListIndicatorBinding((FrameLayout) rootView);
  }
}
