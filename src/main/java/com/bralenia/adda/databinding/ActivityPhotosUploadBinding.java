/*
 * Binds the photo upload layout, whose only bound view is its FrameLayout root. inflate builds
 * R.layout.activity_photos_upload and passes the root to bind. bind exposes that root both as
 * getRoot and as flContainer.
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

public final class ActivityPhotosUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityPhotosUploadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photos_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosUploadBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message rootView. This check runs
    // before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so no lookup is needed and no missing-view error can
    // occur. A root that is not a FrameLayout throws a ClassCastException here.
    FrameLayout flContainer = (FrameLayout) rootView;
    return new ActivityPhotosUploadBinding((FrameLayout) rootView, flContainer);
  }
}
