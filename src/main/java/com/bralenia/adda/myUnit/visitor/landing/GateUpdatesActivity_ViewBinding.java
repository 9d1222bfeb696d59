/*
 * Links GateUpdatesActivity's two view fields to views in its layout by id, after the base class
 * binds its own, and clears them on unbind. A missing or wrongly typed view fails during binding,
 * with the field name in the message.
 */
package com.bralenia.adda.myUnit.visitor.landing;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.SwipeViewPager;
import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity_ViewBinding;

public class GateUpdatesActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private GateUpdatesActivity target;

  public GateUpdatesActivity_ViewBinding(GateUpdatesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GateUpdatesActivity_ViewBinding(GateUpdatesActivity target, View source) {
    super(target, source);
    this.target = target;

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.adda_viewpager, "field 'mViewPager'", SwipeViewPager.class);
  }

  @Override
  public void unbind() {
    GateUpdatesActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
