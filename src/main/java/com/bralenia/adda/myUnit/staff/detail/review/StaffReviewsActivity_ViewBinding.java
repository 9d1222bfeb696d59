/*
 * Binds the reviews RecyclerView of a StaffReviewsActivity and clears it again on unbind, which
 * throws IllegalStateException if called twice.
 */
package com.bralenia.adda.myUnit.staff.detail.review;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class StaffReviewsActivity_ViewBinding implements Unbinder {
    private StaffReviewsActivity target;

    public StaffReviewsActivity_ViewBinding(StaffReviewsActivity target) {
        // Uses the window's decor view as the search root, so it only finds rv_reviews after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public StaffReviewsActivity_ViewBinding(StaffReviewsActivity target, View source) {
        this.target = target;

        target.rvReviews = Utils.findRequiredViewAsType(source, R.id.rv_reviews, "field 'rvReviews'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StaffReviewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReviews = null;
    }
}
