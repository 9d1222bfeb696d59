/*
 * Binds layout_staff_list: a FrameLayout root holding a search field in a card, a cancel icon, a
 * swipe-refresh layout, a RecyclerView and two empty-state widgets. inflate builds the tree and
 * passes the root to bind, which looks up eight views by id in a fixed order and throws at the
 * first missing one. The root is exposed a second time as rootLayout, so getRoot() and rootLayout
 * return the same FrameLayout.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class LayoutStaffListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvSearchStaff;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EmptyStateView llEmptyState;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Same object as the root; set in bind by casting the root, never by a lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final EmptyView tvStatus;

  private LayoutStaffListBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvSearchStaff, @NonNull CardView cvSearch,
      @NonNull ImageView ivCancel, @NonNull RecyclerView list,
      @NonNull EmptyStateView llEmptyState, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FrameLayout rootLayout, @NonNull TextView tvEmptyList,
      @NonNull EmptyView tvStatus) {
    this.rootView = rootView;
    this.actvSearchStaff = actvSearchStaff;
    this.cvSearch = cvSearch;
    this.ivCancel = ivCancel;
    this.list = list;
    this.llEmptyState = llEmptyState;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tvEmptyList = tvEmptyList;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break carries the id of the view that was not found
      // into the message below.
      id = R.id.actv_search_staff;
      AutoCompleteTextView actvSearchStaff = rootView.findViewById(id);
      if (actvSearchStaff == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_empty_state;
      EmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it cannot be missing and needs no null check; a root
      // that is not a FrameLayout fails this cast before tvEmptyList and tvStatus are searched.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = com.bralenia.adda.embassy.R.id.tvEmptyList;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tvStatus;
      EmptyView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutStaffListBinding((FrameLayout) rootView, actvSearchStaff, cvSearch, ivCancel,
          list, llEmptyState, refreshLayout, rootLayout, tvEmptyList, tvStatus);
    }
    // Example: if refresh_layout is absent, id still holds its value, the message names it, and
    // the root cast and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
