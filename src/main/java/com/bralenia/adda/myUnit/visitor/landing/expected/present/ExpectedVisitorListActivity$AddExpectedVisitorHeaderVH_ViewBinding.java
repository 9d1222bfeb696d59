/*
 * Binds the header row's add button by its id into the holder's tvAddExpVis field, and releases
 * that reference on unbind.
 */
package com.bralenia.adda.myUnit.visitor.landing.expected.present;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ExpectedVisitorListActivity$AddExpectedVisitorHeaderVH_ViewBinding implements Unbinder {
    private ExpectedVisitorListActivity.AddExpectedVisitorHeaderVH target;

    @UiThread
    public ExpectedVisitorListActivity$AddExpectedVisitorHeaderVH_ViewBinding(ExpectedVisitorListActivity.AddExpectedVisitorHeaderVH target, View source) {
        this.target = target;

        target.tvAddExpVis = Utils.findRequiredViewAsType(source, R.id.tv_adda_exp_vis, "field 'tvAddExpVis'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpectedVisitorListActivity.AddExpectedVisitorHeaderVH target = this.target;
        // Clearing target on the first call makes any second unbind throw instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddExpVis = null;
    }
}
