/*
 * Binds the service_details_activity layout, a ConstraintLayout root holding a ProgressBar and a
 * FrameLayout. inflate builds the layout unattached, adds it to parent only when asked, and hands
 * the root to bind. bind finds pbLoadService and then servicesframe, stopping at the first one
 * missing and reporting its resource name in a NullPointerException. An instance exists only once
 * both views have been found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ServiceDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoadService;

  @NonNull
  public final FrameLayout servicesframe;

  private ServiceDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoadService, @NonNull FrameLayout servicesframe) {
    this.rootView = rootView;
    this.pbLoadService = pbLoadService;
    this.servicesframe = servicesframe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing can be attached, and root layout attributes get no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag keeps the parent-derived LayoutParams but defers attaching to the
    // explicit addView. That call throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.service_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run as pbLoadService, then servicesframe. If both are absent, the message names
    // pbLoadService only, because the first break ends the block.
    missingId: {
      id = R.id.pbLoadService;
      ProgressBar pbLoadService = rootView.findViewById(id);
      if (pbLoadService == null) {
        break missingId;
      }

      id = R.id.servicesframe;
      FrameLayout servicesframe = rootView.findViewById(id);
      if (servicesframe == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups pass, so a root of another type gives
      // ClassCastException instead of the missing-view message.
      return new ServiceDetailsActivityBinding((ConstraintLayout) rootView, pbLoadService,
          servicesframe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
