/*
 * Binds layout_adda_tab, a LinearLayout root with an AppBarLayout, Toolbar, TabLayout,
 * SwipeViewPager, header FrameLayout, EmptyStateView and FloatingActionButton. Callers inflate or
 * bind it, and bind resolves seven children by ID in a fixed order, stopping at the first one
 * missing. mainContent is not looked up but is the root LinearLayout itself, so getRoot() and
 * mainContent return the same view.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.CustomWidgets.SwipeViewPager;
import com.bralenia.adda.R;

public final class LayoutAddaTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout addaTabs;

  @NonNull
  public final SwipeViewPager addaViewpager;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final FloatingActionButton fabAdda;

  @NonNull
  public final FrameLayout headerLayout;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private LayoutAddaTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout addaTabs,
      @NonNull SwipeViewPager addaViewpager, @NonNull AppBarLayout appbar,
      @NonNull EmptyStateView emptyView, @NonNull FloatingActionButton fabAdda,
      @NonNull FrameLayout headerLayout, @NonNull LinearLayout mainContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addaTabs = addaTabs;
    this.addaViewpager = addaViewpager;
    this.appbar = appbar;
    this.emptyView = emptyView;
    this.fabAdda = fabAdda;
    this.headerLayout = headerLayout;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; addView below is what attaches
    // it.
    View root = inflater.inflate(R.layout.layout_adda_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddaTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for reporting: if adda_tabs is missing, the later views are never searched
      // and only adda_tabs is named.
      TabLayout addaTabs = rootView.findViewById(R.id.adda_tabs);
      if (addaTabs == null) {
        id = R.id.adda_tabs;
        break missingId;
      }

      SwipeViewPager addaViewpager = rootView.findViewById(R.id.adda_viewpager);
      if (addaViewpager == null) {
        id = R.id.adda_viewpager;
        break missingId;
      }

      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }

      // empty_view and toolbar come from the embassy R class while the other IDs use
      // com.bralenia.adda.R; each lookup and its recorded ID use the same constant.
      EmptyStateView emptyView = rootView.findViewById(com.bralenia.adda.embassy.R.id.empty_view);
      if (emptyView == null) {
        id = com.bralenia.adda.embassy.R.id.empty_view;
        break missingId;
      }

      FloatingActionButton fabAdda = rootView.findViewById(R.id.fab_adda);
      if (fabAdda == null) {
        id = R.id.fab_adda;
        break missingId;
      }

      FrameLayout headerLayout = rootView.findViewById(R.id.header_layout);
      if (headerLayout == null) {
        id = R.id.header_layout;
        break missingId;
      }

      // No null check is needed because the root itself is used; a root that is not a LinearLayout
      // throws ClassCastException here, before the toolbar lookup.
      LinearLayout mainContent = (LinearLayout) rootView;

      Toolbar toolbar = rootView.findViewById(com.bralenia.adda.embassy.R.id.toolbar);
      if (toolbar == null) {
        id = com.bralenia.adda.embassy.R.id.toolbar;
        break missingId;
      }

      // Reached only when all seven lookups returned views, so no field of the binding is null.
      return new LayoutAddaTabBinding((LinearLayout) rootView, addaTabs, addaViewpager, appbar,
          emptyView, fabAdda, headerLayout, mainContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
