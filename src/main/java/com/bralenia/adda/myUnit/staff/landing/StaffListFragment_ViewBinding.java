/*
 * Fills the four view fields of StaffListFragment from a root view and clears them again. The
 * constructor looks up each required id and casts it to the field's type. unbind nulls the same
 * fields and may run only once per binding.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public class StaffListFragment_ViewBinding implements Unbinder {
  private StaffListFragment target;

  @UiThread
  public StaffListFragment_ViewBinding(StaffListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or has another type. The
    // quoted field name appears in the error.
    target.rvStaff = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvStaff'", RecyclerView.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tvEmptyList, "field 'tvEmptyList'", TextView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.ll_empty_state, "field 'llEmptyState'", EmptyStateView.class);
    target.swrStaffList = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swrStaffList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding holds no reference to the fragment
    // afterwards.
    this.target = null;

    target.rvStaff = null;
    target.tvEmptyList = null;
    target.llEmptyState = null;
    target.swrStaffList = null;
  }
}
