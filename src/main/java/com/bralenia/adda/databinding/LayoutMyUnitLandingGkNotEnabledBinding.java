/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps only that root, so no child
 * views are looked up. Both inflate overloads lead to bind, which checks for null and then casts.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Binding for layout_my_unit_landing_gk_not_enabled: the locked gate updates card, bound only by its root.
 */
public final class LayoutMyUnitLandingGkNotEnabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMyUnitLandingGkNotEnabledBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitLandingGkNotEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitLandingGkNotEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree in both
    // cases. The parent still lets the root get layout params for it, but it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_unit_landing_gk_not_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitLandingGkNotEnabledBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new LayoutMyUnitLandingGkNotEnabledBinding((LinearLayout) rootView);
  }
}
