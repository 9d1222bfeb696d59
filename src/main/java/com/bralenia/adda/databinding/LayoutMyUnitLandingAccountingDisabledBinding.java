/*
 * Wraps the root of layout_my_unit_landing_accounting_disabled as a binding with no child views.
 * inflate builds the tree and passes it to bind, which only checks the root for null and casts it.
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
 * Binding for layout_my_unit_landing_accounting_disabled: the locked dues card, bound only by its root.
 */
public final class LayoutMyUnitLandingAccountingDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMyUnitLandingAccountingDisabledBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyUnitLandingAccountingDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyUnitLandingAccountingDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_my_unit_landing_accounting_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyUnitLandingAccountingDisabledBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutMyUnitLandingAccountingDisabledBinding((LinearLayout) rootView);
  }
}
