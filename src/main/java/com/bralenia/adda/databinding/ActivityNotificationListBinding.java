/*
 * Binds the notification list screen: a RecyclerView, the SwipeRefreshLayout used for
 * pull-to-refresh and an EmptyView, all under a FrameLayout root. Callers go through inflate,
 * which builds the tree and calls bind, or call bind on a tree they already hold. bind resolves
 * each view by ID and constructs the binding only when all three are found.
 */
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

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final EmptyView tvEmptyList;

  private ActivityNotificationListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView notificationList, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull EmptyView tvEmptyList) {
    this.rootView = rootView;
    this.notificationList = notificationList;
    this.pullToRefresh = pullToRefresh;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up in order, and the first null breaks out of the block with id still
    // holding that view's ID. For example, if the list is found but pullToRefresh is absent, the
    // message below names pullToRefresh and tv_empty_list is never tried.
    missingId: {
      id = R.id.notification_list;
      RecyclerView notificationList = rootView.findViewById(id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      EmptyView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a FrameLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityNotificationListBinding((FrameLayout) rootView, notificationList,
          pullToRefresh, tvEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
