/*
 * Looks up the activity's list and refresh views by id, stores them in its fields and clears them
 * on unbind; a missing view or a wrong type makes binding throw.
 */
package com.bralenia.adda.myUnit.visitor.landing.expected.present;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ExpectedVisitorListActivity_ViewBinding implements Unbinder {
    private ExpectedVisitorListActivity target;

    @UiThread
    public ExpectedVisitorListActivity_ViewBinding(ExpectedVisitorListActivity target) {
        // Without an explicit root, the views are searched from the activity window's decor view,
        // so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpectedVisitorListActivity_ViewBinding(ExpectedVisitorListActivity target, View source) {
        this.target = target;

        target.rvExpVisList = Utils.findRequiredViewAsType(source, R.id.rv_exp_vis_list, "field 'rvExpVisList'", RecyclerView.class);
        target.swrStaffList = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swrStaffList'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpectedVisitorListActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExpVisList = null;
        target.swrStaffList = null;
    }
}
