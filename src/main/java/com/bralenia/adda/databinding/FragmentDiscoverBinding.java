/*
 * Holds typed references to the views of the discover layout, whose root is a CoordinatorLayout.
 * The static inflate methods inflate fragment_discover and delegate to bind. bind looks up seven
 * views by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. getRoot returns the root the binding was built from.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as the project's own EmptyView widget, so the view under empty_view must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpDiscoverPages;

  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull EmptyView emptyView, @NonNull FloatingActionButton fabAdd,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPager vpDiscoverPages) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.fabAdd = fabAdd;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpDiscoverPages = vpDiscoverPages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; this path never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout root
    // that bind casts to CoordinatorLayout and not the parent. With attachToParent true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup breaks out it still holds the id that failed.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(com.bralenia.adda.embassy.R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(com.bralenia.adda.embassy.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      // fab_add is the only id in this method read from com.bralenia.adda.R; the other six come
      // from com.bralenia.adda.embassy.R.
      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(R.id.fab_add);
      if (fabAdd == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(com.bralenia.adda.embassy.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.bralenia.adda.embassy.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.vp_discover_pages;
      ViewPager vpDiscoverPages = rootView.findViewById(com.bralenia.adda.embassy.R.id.vp_discover_pages);
      if (vpDiscoverPages == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null. The cast still requires the root to
      // be a CoordinatorLayout, or it throws ClassCastException.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, appBar, emptyView, fabAdd,
          tabLayout, toolbar, tvTitle, vpDiscoverPages);
    }
    // The thrown message carries the resource name of the first absent view, and no partly filled
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
