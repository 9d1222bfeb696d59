/*
 * Connects a StaffCategoryDetailActivity to its views and its cancel click, and undoes both. The
 * constructor looks up each required view by id under the root, casts it and stores it in the
 * activity's field. The cancel icon is looked up once and serves both as the ivCancel field and as
 * the click source that calls clearSearch. unbind clears the fields and removes that listener, and
 * it may run only once.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public class StaffCategoryDetailActivity_ViewBinding implements Unbinder {
  private StaffCategoryDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the cancel icon.
   */
  private View view7f0a03f2;

  @UiThread
  public StaffCategoryDetailActivity_ViewBinding(StaffCategoryDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffCategoryDetailActivity_ViewBinding(final StaffCategoryDetailActivity target,
      View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail with the quoted field
    // description.
    target.rvStaff = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvStaff'", RecyclerView.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tvEmptyList, "field 'tvEmptyList'", TextView.class);
    target.tvSearchStaff = Utils.findRequiredViewAsType(source, R.id.actv_search_staff, "field 'tvSearchStaff'", AutoCompleteTextView.class);
    // The quoted description names both the field and the method, so a missing cancel icon is
    // reported against both uses.
    View view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.iv_cancel, "field 'ivCancel' and method 'clearSearch'");
    target.ivCancel = Utils.castView(view, com.bralenia.adda.embassy.R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view7f0a03f2 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling clearSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearch();
      }
    });
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.ll_empty_state, "field 'llEmptyState'", EmptyStateView.class);
    target.swrStaffList = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swrStaffList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffCategoryDetailActivity target = this.target;
    // target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStaff = null;
    target.tvEmptyList = null;
    target.tvSearchStaff = null;
    target.ivCancel = null;
    target.cvSearch = null;
    target.llEmptyState = null;
    target.swrStaffList = null;

    // Removing the listener drops its reference to the activity, which it captured as target.
    view7f0a03f2.setOnClickListener(null);
    view7f0a03f2 = null;
  }
}
