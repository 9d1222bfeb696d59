/*
 * Looks up BaseTabActivity's pager, tab strip, toolbar and floating action button by ID, assigns
 * them to its fields, and clears them on unbind. Every lookup is required, so a missing or wrongly
 * typed view makes the constructor fail.
 */
package com.bralenia.adda.mvpBaseElements.tab;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bralenia.adda.CustomWidgets.SwipeViewPager;
import com.bralenia.adda.R;

public class BaseTabActivity_ViewBinding implements Unbinder {
  private BaseTabActivity target;

  public BaseTabActivity_ViewBinding(BaseTabActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.adda_viewpager, "field 'mViewPager'", SwipeViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.adda_tabs, "field 'tabs'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fabButton = Utils.findRequiredViewAsType(source, R.id.fab_adda, "field 'fabButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BaseTabActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabs = null;
    target.toolbar = null;
    target.fabButton = null;
  }
}
