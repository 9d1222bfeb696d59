/*
 * Gives typed access to the twelve views of the activity_staff_details layout under a
 * CoordinatorLayout root. Among them are an app bar with a collapsing toolbar, an image, text
 * views, a button, a swipe-refresh container, a recycler list and a call action row. inflate
 * builds the layout and hands the root to bind, which checks each view in turn and returns a
 * binding holding all of them. The first lookup that comes back null aborts with a
 * NullPointerException naming that id. Callers use getRoot for the whole tree and the public
 * fields for each part.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class ActivityStaffDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abStaff;

  @NonNull
  public final Button add;

  @NonNull
  public final TextView category;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Uses the custom RoundedImageView type, so a view of another class under R.id.image makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvStaff;

  @NonNull
  public final SwipeRefreshLayout swrStaffList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout viewCallAction;

  /**
   * Takes every view only after bind has checked it is non-null; the parameter order matches the
   * lookup order there.
   */
  private ActivityStaffDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abStaff, @NonNull Button add, @NonNull TextView category,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RoundedImageView image,
      @NonNull TextView name, @NonNull RecyclerView rvStaff,
      @NonNull SwipeRefreshLayout swrStaffList, @NonNull Toolbar toolbar, @NonNull TextView tvCall,
      @NonNull TextView tvStatus, @NonNull LinearLayout viewCallAction) {
    this.rootView = rootView;
    this.abStaff = abStaff;
    this.add = add;
    this.category = category;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.name = name;
    this.rvStaff = rvStaff;
    this.swrStaffList = swrStaffList;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvStatus = tvStatus;
    this.viewCallAction = viewCallAction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only provides layout
    // parameters and the root is attached afterwards via addView. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_staff_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffDetailsBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    missingId: {
      // Lookups search the whole tree under rootView and run in the same order as the fields, so
      // the error always reports the earliest missing view in that order.
      id = R.id.abStaff;
      AppBarLayout abStaff = rootView.findViewById(id);
      if (abStaff == null) {
        break missingId;
      }

      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rvStaff;
      RecyclerView rvStaff = rootView.findViewById(id);
      if (rvStaff == null) {
        break missingId;
      }

      id = R.id.swrStaffList;
      SwipeRefreshLayout swrStaffList = rootView.findViewById(id);
      if (swrStaffList == null) {
        break missingId;
      }

      // The toolbar and tv_call ids resolve through the embassy R class, unlike the surrounding
      // ids, which come from this package's R class.
      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_call_action;
      LinearLayout viewCallAction = rootView.findViewById(id);
      if (viewCallAction == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the cast requires the layout root to
      // be a CoordinatorLayout.
      return new ActivityStaffDetailsBinding((CoordinatorLayout) rootView, abStaff, add, category,
          collapsingToolbar, image, name, rvStaff, swrStaffList, toolbar, tvCall, tvStatus,
          viewCallAction);
    }
    // For example, if tv_status and view_call_action are both missing, id holds R.id.tv_status
    // because the block stops at that lookup, and view_call_action is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
