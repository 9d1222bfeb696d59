/*
 * Binds the fragment-host layout, whose root is itself the only exposed view: a FrameLayout. bind
 * casts the root once for the root field and once for flCreateNew, so both fields reference the
 * same object and getRoot() returns flCreateNew.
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

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCreateNew;

  private ActivityFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCreateNew) {
    this.rootView = rootView;
    this.flCreateNew = flCreateNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the container is the root itself. A root of another type
    // throws ClassCastException here.
    FrameLayout flCreateNew = (FrameLayout) rootView;

    return new ActivityFragmentBinding((FrameLayout) rootView, flCreateNew);
  }
}
