/*
 * Binds the activity_book_facility layout. Its root is itself the single FrameLayout exposed as
 * layoutFl, so bind does no child lookup and both fields refer to the same view.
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

public final class ActivityBookFacilityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutFl;

  private ActivityBookFacilityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutFl) {
    this.rootView = rootView;
    this.layoutFl = layoutFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookFacilityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts unchanged and produce a binding whose
    // fields are null. The thrown message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as layoutFl, so rootView must be a FrameLayout or this cast throws
    // ClassCastException.
    FrameLayout layoutFl = (FrameLayout)rootView;

    return new ActivityBookFacilityBinding((FrameLayout) rootView, layoutFl);
  }
}
