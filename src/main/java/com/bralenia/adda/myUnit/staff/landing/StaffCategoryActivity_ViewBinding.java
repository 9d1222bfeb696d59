/*
 * Connects a StaffCategoryActivity to its recycler, its no-helpers text and its empty view, and
 * releases them again. The one-argument constructor uses the window's decor view as the root. Each
 * lookup fails with the quoted field description if the view is missing or has another type, and
 * emptyView's id comes from the embassy R class. unbind clears the fields and throws if called a
 * second time.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public class StaffCategoryActivity_ViewBinding implements Unbinder {
  private StaffCategoryActivity target;

  @UiThread
  public StaffCategoryActivity_ViewBinding(StaffCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffCategoryActivity_ViewBinding(StaffCategoryActivity target, View source) {
    this.target = target;

    target.rvStaffCategory = Utils.findRequiredViewAsType(source, R.id.rv_staff_category, "field 'rvStaffCategory'", RecyclerView.class);
    target.tvNoHelpers = Utils.findRequiredViewAsType(source, R.id.tv_no_helpers, "field 'tvNoHelpers'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tvStatus, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStaffCategory = null;
    target.tvNoHelpers = null;
    target.emptyView = null;
  }
}
