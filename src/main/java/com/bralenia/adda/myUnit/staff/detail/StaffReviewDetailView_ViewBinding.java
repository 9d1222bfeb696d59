/*
 * Connects a StaffReviewDetailView row's fields and clicks to views inside its item layout, and
 * later disconnects them. The constructor finds each required view by id. tvAddReview and
 * btnWriteReview both call writeReview, and tvSeeAll calls seeAllReviews. Those three views are
 * kept so unbind can remove their listeners. tvBankDetails and tvIdCard are bound only as fields,
 * because StaffDetailsAdapter sets their taps when it binds the row.
 */
package com.bralenia.adda.myUnit.staff.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.bralenia.adda.R;

public class StaffReviewDetailView_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which treats null as already cleared.
     */
    private StaffReviewDetailView target;

    /**
     * Holds the add-review text so unbind can remove its listener.
     */
    private View view7f0a088d;

    /**
     * Holds the see-all text so unbind can remove its listener.
     */
    private View view7f0a0a83;

    /**
     * Holds the write-review button so unbind can remove its listener.
     */
    private View view7f0a0133;

    /**
     * source is the row's item view, and every id is searched under it.
     */
    public StaffReviewDetailView_ViewBinding(final StaffReviewDetailView target, View source) {
        this.target = target;

        View view;
        target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
        // tvDob is looked up through the embassy R; every other id uses com.bralenia.adda.R.
        target.tvDob = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_dob, "field 'tvDob'", TextView.class);
        // One lookup serves both the tvAddReview field and a writeReview click.
        view = Utils.findRequiredView(source, R.id.tv_add_review, "field 'tvAddReview' and method 'writeReview'");
        target.tvAddReview = Utils.castView(view, R.id.tv_add_review, "field 'tvAddReview'", TextView.class);
        view7f0a088d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.writeReview();
            }
        });
        // The see-all text is both a field and the only route to seeAllReviews.
        view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'seeAllReviews'");
        target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
        view7f0a0a83 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeAllReviews();
            }
        });
        target.rvReview = Utils.findRequiredViewAsType(source, R.id.rv_review, "field 'rvReview'", RecyclerView.class);
        target.noReviewView = Utils.findRequiredViewAsType(source, R.id.view_no_review, "field 'noReviewView'", LinearLayout.class);
        target.reviewView = Utils.findRequiredViewAsType(source, R.id.view_review, "field 'reviewView'", ConstraintLayout.class);
        // No listener is set here; the adapter attaches one in onBindViewHolder that opens the
        // bank-details image.
        target.tvBankDetails = Utils.findRequiredViewAsType(source, R.id.tv_bank_details, "field 'tvBankDetails'", TextView.class);
        target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
        // Like tvBankDetails, it gets its tap from the adapter, which opens the ID-proof image.
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        // A second way into writeReview, alongside tvAddReview.
        view = Utils.findRequiredView(source, R.id.btn_write_review, "field 'btnWriteReview' and method 'writeReview'");
        target.btnWriteReview = Utils.castView(view, R.id.btn_write_review, "field 'btnWriteReview'", Button.class);
        view7f0a0133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.writeReview();
            }
        });
    }

    @Override
    public void unbind() {
        StaffReviewDetailView target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chipGroup = null;
        target.tvDob = null;
        target.tvAddReview = null;
        target.tvSeeAll = null;
        target.rvReview = null;
        target.noReviewView = null;
        target.reviewView = null;
        target.tvBankDetails = null;
        target.tvBadge = null;
        target.tvIdCard = null;
        target.btnWriteReview = null;

        // Removing the listeners stops the views from calling writeReview or seeAllReviews after
        // unbind.
        view7f0a088d.setOnClickListener(null);
        view7f0a088d = null;
        view7f0a0a83.setOnClickListener(null);
        view7f0a0a83 = null;
        view7f0a0133.setOnClickListener(null);
        view7f0a0133 = null;
    }
}
