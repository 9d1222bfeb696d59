/*
 * Gives typed access to 23 child views of the view_visitor_verification layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout detached, adds it to the parent
 * only when asked, and passes the new root to bind. bind looks up each view in field order and
 * sets id just before each lookup. It builds the binding once all 23 are found, or leaves the
 * labelled block at the first null and throws with that ID's resource name.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ElevationImageView;
import com.bralenia.adda.R;

public final class ViewVisitorVerificationBinding implements ViewBinding {
    /**
     * The root is kept as a ConstraintLayout so that getRoot can return that type and callers need
     * no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierButtons;

    @NonNull
    public final LinearLayout clVisitorDetail;

    /**
     * One of three ElevationImageView fields. The layout must declare these IDs with that custom
     * widget class for bind to assign them.
     */
    @NonNull
    public final ElevationImageView ivApprove;

    @NonNull
    public final ElevationImageView ivDeny;

    @NonNull
    public final ElevationImageView ivLeaveAtGate;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llApprove;

    @NonNull
    public final LinearLayout llAtGate;

    @NonNull
    public final LinearLayout llDeny;

    @NonNull
    public final LinearLayout llNotes;

    /**
     * Bound even though a Space draws nothing, so removing it from the layout makes bind fail.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvApprove;

    @NonNull
    public final TextView tvAtGate;

    @NonNull
    public final TextView tvDeny;

    @NonNull
    public final TextView tvLabelName;

    @NonNull
    public final TextView tvLabelNotes;

    @NonNull
    public final TextView tvLabelPurpose;

    @NonNull
    public final TextView tvLabelUnit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitVisiting;

    @NonNull
    public final TextView tvVisitingNotes;

    @NonNull
    public final TextView tvVisitingPurpose;

    @NonNull
    public final TextView tvVisitorName;

    /**
     * Only bind calls this, after every lookup has returned non-null, so each public field refers
     * to a view of the bound hierarchy.
     */
    private ViewVisitorVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierButtons, @NonNull LinearLayout clVisitorDetail,
            @NonNull ElevationImageView ivApprove, @NonNull ElevationImageView ivDeny,
            @NonNull ElevationImageView ivLeaveAtGate, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llApprove, @NonNull LinearLayout llAtGate, @NonNull LinearLayout llDeny,
            @NonNull LinearLayout llNotes, @NonNull Space space, @NonNull TextView tvApprove,
            @NonNull TextView tvAtGate, @NonNull TextView tvDeny, @NonNull TextView tvLabelName,
            @NonNull TextView tvLabelNotes, @NonNull TextView tvLabelPurpose,
            @NonNull TextView tvLabelUnit, @NonNull TextView tvTitle,
            @NonNull TextView tvUnitVisiting, @NonNull TextView tvVisitingNotes,
            @NonNull TextView tvVisitingPurpose, @NonNull TextView tvVisitorName) {
        this.rootView = rootView;
        this.barrierButtons = barrierButtons;
        this.clVisitorDetail = clVisitorDetail;
        this.ivApprove = ivApprove;
        this.ivDeny = ivDeny;
        this.ivLeaveAtGate = ivLeaveAtGate;
        this.ivLogo = ivLogo;
        this.llApprove = llApprove;
        this.llAtGate = llAtGate;
        this.llDeny = llDeny;
        this.llNotes = llNotes;
        this.space = space;
        this.tvApprove = tvApprove;
        this.tvAtGate = tvAtGate;
        this.tvDeny = tvDeny;
        this.tvLabelName = tvLabelName;
        this.tvLabelNotes = tvLabelNotes;
        this.tvLabelPurpose = tvLabelPurpose;
        this.tvLabelUnit = tvLabelUnit;
        this.tvTitle = tvTitle;
        this.tvUnitVisiting = tvUnitVisiting;
        this.tvVisitingNotes = tvVisitingNotes;
        this.tvVisitingPurpose = tvVisitingPurpose;
        this.tvVisitorName = tvVisitorName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received. When attachToParent was false, the
        // caller must add this view to a container.
        return rootView;
    }

    @NonNull
    public static ViewVisitorVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot itself, and the root's
        // layout_ attributes have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVisitorVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView does that when attachToParent is true, which
        // then needs a non-null parent. Either way, the inflated root is bound, not the parent.
        View root = inflater.inflate(R.layout.view_visitor_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVisitorVerificationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // Views are looked up in field order, and the first null ends the search. If both
            // iv_deny and tv_visitor_name are absent, only iv_deny is named in the exception.
            id = R.id.barrier_buttons;
            Barrier barrierButtons = rootView.findViewById(id);
            if (barrierButtons == null) {
                break missingId;
            }

            id = R.id.cl_visitor_detail;
            // findViewById casts to the assigned type, so a view with this ID that is not a
            // LinearLayout throws ClassCastException here instead of returning null.
            LinearLayout clVisitorDetail = rootView.findViewById(id);
            if (clVisitorDetail == null) {
                break missingId;
            }

            id = R.id.iv_approve;
            ElevationImageView ivApprove = rootView.findViewById(id);
            if (ivApprove == null) {
                break missingId;
            }

            id = R.id.iv_deny;
            ElevationImageView ivDeny = rootView.findViewById(id);
            if (ivDeny == null) {
                break missingId;
            }

            id = R.id.iv_leave_at_gate;
            ElevationImageView ivLeaveAtGate = rootView.findViewById(id);
            if (ivLeaveAtGate == null) {
                break missingId;
            }

            // This ID comes from com.bralenia.adda.embassy.R and not from R. The layout's
            // view must carry that same integer ID, or the lookup returns null.
            id = com.bralenia.adda.embassy.R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_approve;
            LinearLayout llApprove = rootView.findViewById(id);
            if (llApprove == null) {
                break missingId;
            }

            id = R.id.ll_at_gate;
            LinearLayout llAtGate = rootView.findViewById(id);
            if (llAtGate == null) {
                break missingId;
            }

            id = R.id.ll_deny;
            LinearLayout llDeny = rootView.findViewById(id);
            if (llDeny == null) {
                break missingId;
            }

            id = R.id.ll_notes;
            LinearLayout llNotes = rootView.findViewById(id);
            if (llNotes == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            // The text views from here on are checked one by one with the same break, and none of
            // them is optional.
            id = R.id.tv_approve;
            TextView tvApprove = rootView.findViewById(id);
            if (tvApprove == null) {
                break missingId;
            }

            id = R.id.tv_at_gate;
            TextView tvAtGate = rootView.findViewById(id);
            if (tvAtGate == null) {
                break missingId;
            }

            id = R.id.tv_deny;
            TextView tvDeny = rootView.findViewById(id);
            if (tvDeny == null) {
                break missingId;
            }

            id = R.id.tv_label_name;
            TextView tvLabelName = rootView.findViewById(id);
            if (tvLabelName == null) {
                break missingId;
            }

            id = R.id.tv_label_notes;
            TextView tvLabelNotes = rootView.findViewById(id);
            if (tvLabelNotes == null) {
                break missingId;
            }

            id = R.id.tv_label_purpose;
            TextView tvLabelPurpose = rootView.findViewById(id);
            if (tvLabelPurpose == null) {
                break missingId;
            }

            id = R.id.tv_label_unit;
            TextView tvLabelUnit = rootView.findViewById(id);
            if (tvLabelUnit == null) {
                break missingId;
            }

            // This ID is also resolved through com.bralenia.adda.embassy.R. The title view
            // must match that class's value.
            id = com.bralenia.adda.embassy.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unit_visiting;
            TextView tvUnitVisiting = rootView.findViewById(id);
            if (tvUnitVisiting == null) {
                break missingId;
            }

            id = R.id.tv_visiting_notes;
            TextView tvVisitingNotes = rootView.findViewById(id);
            if (tvVisitingNotes == null) {
                break missingId;
            }

            id = R.id.tv_visiting_purpose;
            TextView tvVisitingPurpose = rootView.findViewById(id);
            if (tvVisitingPurpose == null) {
                break missingId;
            }

            id = R.id.tv_visitor_name;
            TextView tvVisitorName = rootView.findViewById(id);
            if (tvVisitorName == null) {
                break missingId;
            }

            // The cast runs only after all 23 lookups pass. A wrong root type therefore surfaces
            // as ClassCastException, and a missing child always surfaces as the exception below.
            return new ViewVisitorVerificationBinding((ConstraintLayout) rootView, barrierButtons,
                    clVisitorDetail, ivApprove, ivDeny, ivLeaveAtGate, ivLogo, llApprove, llAtGate,
                    llDeny, llNotes, space, tvApprove, tvAtGate, tvDeny, tvLabelName, tvLabelNotes,
                    tvLabelPurpose, tvLabelUnit, tvTitle, tvUnitVisiting, tvVisitingNotes,
                    tvVisitingPurpose, tvVisitorName);
        }
        // id still holds the ID whose lookup failed, because it is assigned just before each
        // lookup. getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
