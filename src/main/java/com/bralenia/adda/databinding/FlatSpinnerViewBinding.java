/*
 * Binds the flat_spinner_view layout, whose root is a FlatSpinnerView with no child fields, so
 * getRoot is the only way to reach it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.FlatSpinnerView;
import com.bralenia.adda.R;

public final class FlatSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final FlatSpinnerView rootView;

  private FlatSpinnerViewBinding(@NonNull FlatSpinnerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlatSpinnerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, so the returned view is the FlatSpinnerView
    // root.
    View root = inflater.inflate(R.layout.flat_spinner_view, parent, false);
    // Adding to parent here requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatSpinnerViewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FlatSpinnerView throws ClassCastException.
    return new FlatSpinnerViewBinding((FlatSpinnerView) rootView);
  }
}
