package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityExpectedVisitorListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flContainer is the same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExpVisList;

  private ActivityExpectedVisitorListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvExpVisList) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.refreshLayout = refreshLayout;
    this.rvExpVisList = rvExpVisList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpectedVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpectedVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expected_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpectedVisitorListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes before id is first assigned. No break can happen until after the next
      // assignment, so id is always set when the code after the block reads it.
      FrameLayout flContainer = (FrameLayout) rootView;
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_exp_vis_list;
      RecyclerView rvExpVisList = rootView.findViewById(id);
      if (rvExpVisList == null) {
        break missingId;
      }

      return new ActivityExpectedVisitorListBinding((FrameLayout) rootView, flContainer,
          refreshLayout, rvExpVisList);
    }
    // For example, with refresh_layout present but rv_exp_vis_list absent, id holds
    // R.id.rv_exp_vis_list and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
