/*
 * Connects a StaffDetailsActivity's view fields and click handlers to the views in its layout, and
 * later disconnects them. The constructor looks up each required view by id and casts it to the
 * field's type. On three views it sets debounced click listeners that call openImage,
 * onAddStaffClicked and callStaff on the activity, and it keeps those views so unbind can remove
 * the listeners. unbind nulls the activity's fields and removes the listeners, and it may run only
 * once.
 */
package com.bralenia.adda.myUnit.staff.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bralenia.adda.embassy.R;

public class StaffDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mean the bindings are
     * already cleared.
     */
    private StaffDetailsActivity target;

    /**
     * Holds the image view so unbind can remove its click listener.
     */
    private View view7f0a038b;

    /**
     * Holds the add button so unbind can remove its click listener.
     */
    private View view7f0a00a3;

    /**
     * Holds the call-action view. Only its listener is bound, because no activity field receives
     * it.
     */
    private View view7f0a0b42;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set before
     * this runs.
     */
    public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StaffDetailsActivity_ViewBinding(final StaffDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from the embassy R while the rest use com.bralenia.adda.R.
        // Both must match ids in the inflated layout.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.abStaff = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.abStaff, "field 'abStaff'", AppBarLayout.class);
        target.rvStaff = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.rvStaff, "field 'rvStaff'", RecyclerView.class);
        target.swrStaffList = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.swrStaffList, "field 'swrStaffList'", SwipeRefreshLayout.class);
        target.nameView = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.name, "field 'nameView'", TextView.class);
        target.categoryView = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.category, "field 'categoryView'", TextView.class);
        // One lookup serves both the imageView field and the openImage click. The description
        // string names both for the error message.
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.image, "field 'imageView' and method 'openImage'");
        target.imageView = Utils.castView(view, com.bralenia.adda.R.id.image, "field 'imageView'", ImageView.class);
        view7f0a038b = view;
        // The debouncing listener ignores further clicks until the one being handled has finished,
        // so a double tap opens the image only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openImage();
            }
        });
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.add, "field 'addStaffView' and method 'onAddStaffClicked'");
        target.addStaffView = Utils.castView(view, com.bralenia.adda.R.id.add, "field 'addStaffView'", Button.class);
        view7f0a00a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only this handler receives the clicked view; openImage and callStaff take no
                // arguments.
                target.onAddStaffClicked(p0);
            }
        });
        // The view is found only to attach the callStaff click.
        view = Utils.findRequiredView(source, com.bralenia.adda.R.id.view_call_action, "method 'callStaff'");
        view7f0a0b42 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callStaff();
            }
        });
    }

    @Override
    public void unbind() {
        StaffDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind sees the cleared state.
        this.target = null;

        target.toolbar = null;
        target.collapsingToolbar = null;
        target.abStaff = null;
        target.rvStaff = null;
        target.swrStaffList = null;
        target.nameView = null;
        target.categoryView = null;
        target.imageView = null;
        target.addStaffView = null;

        // Removing the listeners stops these views from calling into the activity after unbind.
        view7f0a038b.setOnClickListener(null);
        view7f0a038b = null;
        view7f0a00a3.setOnClickListener(null);
        view7f0a00a3 = null;
        view7f0a0b42.setOnClickListener(null);
        view7f0a0b42 = null;
    }
}
