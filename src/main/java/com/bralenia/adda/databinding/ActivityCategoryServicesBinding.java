/*
 * Exposes the activity_category_services layout under a CoordinatorLayout root: a LinearLayout, a
 * FrameLayout, an AndroidX Toolbar and a TextView. inflate creates the view tree and delegates to
 * bind. bind resolves the four views in field order and throws a NullPointerException carrying the
 * resource name of the first one not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityCategoryServicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final FrameLayout servicesFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShare;

  private ActivityCategoryServicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llToolbar, @NonNull FrameLayout servicesFragment,
      @NonNull Toolbar toolbar, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.servicesFragment = servicesFragment;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. Attachment waits until
    // afterwards, which keeps the returned view the CoordinatorLayout root.
    View root = inflater.inflate(R.layout.activity_category_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryServicesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all four failures one shared exit, and id is reassigned before each
    // search so that exit reports the right view.
    missingId: {
      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.servicesFragment;
      FrameLayout servicesFragment = rootView.findViewById(id);
      if (servicesFragment == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class, so the view under this ID must be that type
      // or a subclass.
      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast fixes the root type; a root other than CoordinatorLayout throws
      // ClassCastException even when all four children exist.
      return new ActivityCategoryServicesBinding((CoordinatorLayout) rootView, llToolbar,
          servicesFragment, toolbar, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
