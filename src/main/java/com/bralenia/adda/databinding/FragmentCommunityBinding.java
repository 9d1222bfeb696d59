/*
 * Binds the fragment_community layout under a CoordinatorLayout root. The views are an app bar,
 * toolbar, title, search icon, tab layout, a ViewPager for feeds, an EmptyView, a floating actions
 * menu and three floating action buttons. inflate builds the tree, and bind looks up all eleven
 * child ids in a fixed order before calling the private constructor. The first id not found stops
 * the lookups and is named in a NullPointerException, so a returned binding has every field set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyView emptyView;

  /**
   * These buttons are com.getbase FloatingActionButton, not the Material class used in
   * FragmentBuzzarBinding. Any view at these ids must be this class or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabCreateNewAlbum;

  @NonNull
  public final FloatingActionButton fabCreateNewForumPost;

  @NonNull
  public final FloatingActionButton fabCreateNewPoll;

  /**
   * Also from com.getbase, and looked up by its own id like the buttons rather than derived from
   * them.
   */
  @NonNull
  public final FloatingActionsMenu fabMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * androidx.appcompat Toolbar; the toolbar id must refer to this class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * androidx.viewpager ViewPager, so callers need an adapter type that works with this class.
   */
  @NonNull
  public final ViewPager vpCommunityFeeds;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EmptyView emptyView,
      @NonNull FloatingActionButton fabCreateNewAlbum,
      @NonNull FloatingActionButton fabCreateNewForumPost,
      @NonNull FloatingActionButton fabCreateNewPoll, @NonNull FloatingActionsMenu fabMenu,
      @NonNull ImageView ivSearch, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull ViewPager vpCommunityFeeds) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.fabCreateNewAlbum = fabCreateNewAlbum;
    this.fabCreateNewForumPost = fabCreateNewForumPost;
    this.fabCreateNewPoll = fabCreateNewPoll;
    this.fabMenu = fabMenu;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpCommunityFeeds = vpCommunityFeeds;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Every id in this method comes from com.bralenia.adda.embassy.R, unlike bindings here that
      // mix it with the app's R.
      id = com.bralenia.adda.embassy.R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fab_create_new_album;
      FloatingActionButton fabCreateNewAlbum = rootView.findViewById(id);
      if (fabCreateNewAlbum == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fab_create_new_forum_post;
      FloatingActionButton fabCreateNewForumPost = rootView.findViewById(id);
      if (fabCreateNewForumPost == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fab_create_new_poll;
      FloatingActionButton fabCreateNewPoll = rootView.findViewById(id);
      if (fabCreateNewPoll == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fab_menu;
      FloatingActionsMenu fabMenu = rootView.findViewById(id);
      if (fabMenu == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The tab_layout id resolves to a TabLayout here but to an included BuzzarTabsLayoutBinding
      // in FragmentBuzzarVendorListBinding, so each binding relies on what its own layout puts at
      // that id.
      id = com.bralenia.adda.embassy.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.vp_community_feeds;
      ViewPager vpCommunityFeeds = rootView.findViewById(id);
      if (vpCommunityFeeds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentCommunityBinding((CoordinatorLayout) rootView, appBar, emptyView,
          fabCreateNewAlbum, fabCreateNewForumPost, fabCreateNewPoll, fabMenu, ivSearch, tabLayout,
          toolbar, tvTitle, vpCommunityFeeds);
    }
    // For example, if toolbar is absent, the first eight checks passed, tv_title and
    // vp_community_feeds are never checked, and toolbar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
