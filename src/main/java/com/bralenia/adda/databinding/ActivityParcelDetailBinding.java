/*
 * Binds the parcel detail layout, whose FrameLayout root doubles as the container. inflate builds
 * R.layout.activity_parcel_detail and calls bind, which reuses the root as containerFl and looks
 * up one required child, empty_view. If that child is absent, bind throws a NullPointerException
 * naming it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class ActivityParcelDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final EmptyView emptyView;

  private ActivityParcelDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFl, @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.containerFl = containerFl;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParcelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParcelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parcel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParcelDetailBinding bind(@NonNull View rootView) {
    // The container is the root view itself, not a child, so no id lookup is done. A root that is
    // not a FrameLayout fails here with a ClassCastException.
    FrameLayout containerFl = (FrameLayout) rootView;

    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // rootView and containerFl are the same object, so getRoot and containerFl always refer to
      // one view.
      return new ActivityParcelDetailBinding((FrameLayout) rootView, containerFl, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
