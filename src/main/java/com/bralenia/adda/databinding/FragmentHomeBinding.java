/*
 * Holds typed references to every required view of the home-screen layout, built once from an
 * inflated or existing view tree. The inflate overloads create the tree from the layout resource
 * and pass it to bind. bind then resolves the app bar, the notification and chat area, the update
 * list and its refresh container, the banner, name and count views and several action buttons,
 * stopping at the first one that is absent. The FrameLayout root is returned by getRoot and is
 * also exposed as contentHome, so both point at the same view. Ids come from two generated R
 * classes: the app's own and the one under the embassy package.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralenia.adda.R;
import com.bralenia.adda.views.NotificationBell;
import com.bralenia.adda.views.PanicActionButton;
import com.bralenia.adda.views.com.bralenia.adda.views.EmbassyCommunityButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clNotiChat;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final FrameLayout contentHome;

  @NonNull
  public final EmbassyCommunityButton embassyLinkBtn;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final NotificationBell notificationBell;

  @NonNull
  public final PanicActionButton panicButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUpdates;

  @NonNull
  public final SwipeRefreshLayout srUpdates;

  @NonNull
  public final TextView tvAddaName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvCount;

  @NonNull
  public final TextView tvNeighbours;

  @NonNull
  public final View viewDummy;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clNotiChat, @NonNull CoordinatorLayout clRoot,
      @NonNull FrameLayout contentHome, @NonNull EmbassyCommunityButton embassyLinkBtn,
      @NonNull ImageView ivBanner, @NonNull ImageView ivMessage,
      @NonNull NotificationBell notificationBell, @NonNull PanicActionButton panicButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvUpdates,
      @NonNull SwipeRefreshLayout srUpdates, @NonNull TextView tvAddaName, @NonNull View tvCount,
      @NonNull TextView tvNeighbours, @NonNull View viewDummy) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clNotiChat = clNotiChat;
    this.clRoot = clRoot;
    this.contentHome = contentHome;
    this.embassyLinkBtn = embassyLinkBtn;
    this.ivBanner = ivBanner;
    this.ivMessage = ivMessage;
    this.notificationBell = notificationBell;
    this.panicButton = panicButton;
    this.progressBar = progressBar;
    this.rvUpdates = rvUpdates;
    this.srUpdates = srUpdates;
    this.tvAddaName = tvAddaName;
    this.tvCount = tvCount;
    this.tvNeighbours = tvNeighbours;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters suited to the
    // parent's type. Attaching, if requested, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id first, and a null result breaks out of this block with that
    // id kept for the error message. findViewById also matches rootView itself, not only its
    // descendants.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cl_noti_chat;
      ConstraintLayout clNotiChat = rootView.findViewById(id);
      if (clNotiChat == null) {
        break missingId;
      }

      id = R.id.cl_root;
      CoordinatorLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      // This is the root itself rather than a looked-up child. A root that is not a FrameLayout
      // throws ClassCastException here, after the three checks above have passed.
      FrameLayout contentHome = (FrameLayout) rootView;

      id = com.bralenia.adda.embassy.R.id.embassy_link_btn;
      EmbassyCommunityButton embassyLinkBtn = rootView.findViewById(id);
      if (embassyLinkBtn == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.notification_bell;
      NotificationBell notificationBell = rootView.findViewById(id);
      if (notificationBell == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.panic_button;
      PanicActionButton panicButton = rootView.findViewById(id);
      if (panicButton == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rv_updates;
      RecyclerView rvUpdates = rootView.findViewById(id);
      if (rvUpdates == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.sr_updates;
      SwipeRefreshLayout srUpdates = rootView.findViewById(id);
      if (srUpdates == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_adda_name;
      TextView tvAddaName = rootView.findViewById(id);
      if (tvAddaName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_count;
      // Looked up as a View, so any view type with this id passes the check.
      View tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_neighbours;
      TextView tvNeighbours = rootView.findViewById(id);
      if (tvNeighbours == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.view_dummy;
      View viewDummy = rootView.findViewById(id);
      if (viewDummy == null) {
        break missingId;
      }

      // All sixteen references are non-null at this point. The root cast repeats the one already
      // made for contentHome.
      return new FragmentHomeBinding((FrameLayout) rootView, appBar, clNotiChat, clRoot,
          contentHome, embassyLinkBtn, ivBanner, ivMessage, notificationBell, panicButton,
          progressBar, rvUpdates, srUpdates, tvAddaName, tvCount, tvNeighbours, viewDummy);
    }
    // Example: if app_bar through progress_bar exist but rv_updates is absent, id holds the
    // rv_updates id and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
