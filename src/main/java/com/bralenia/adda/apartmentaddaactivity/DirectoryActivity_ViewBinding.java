/*
 * Binds DirectoryActivity's pager, tab strip and floating action button by id under a root view,
 * after the base tab binding has bound its own views, and clears them on unbind. The fields are
 * nulled before super.unbind, so the base class clears its part last. Unbinding twice throws
 * IllegalStateException because target is already null.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity_ViewBinding;

public class DirectoryActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private DirectoryActivity target;

  @UiThread
  public DirectoryActivity_ViewBinding(DirectoryActivity target) {
    // Uses the activity window's decor view as the root, so any view in the content hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectoryActivity_ViewBinding(DirectoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.adda_viewpager, "field 'mViewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.adda_tabs, "field 'tabs'", TabLayout.class);
    target.fabButton = Utils.findRequiredViewAsType(source, R.id.fab_adda, "field 'fabButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    DirectoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabs = null;
    target.fabButton = null;

    super.unbind();
  }
}
