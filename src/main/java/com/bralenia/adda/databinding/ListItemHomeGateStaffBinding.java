/*
 * Binds the gate staff card layout, exposing its root CardView, two ImageViews and three
 * TextViews. The inflate overloads produce the tree and hand it to bind, which locates each child
 * by ID under the root in field order. The first absent child aborts with an exception naming it.
 * Only when all five exist does the private constructor run, so callers can use every field
 * without null checks.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ListItemHomeGateStaffBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ListItemHomeGateStaffBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivProfilePic, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivProfilePic = ivProfilePic;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHomeGateStaffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeGateStaffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the returned view is the layout root, which bind
        // expects. The parent, if supplied, only sets the root's layout params and must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_home_gate_staff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHomeGateStaffBinding bind(@NonNull View rootView) {
        // id holds the first view that was not found, for the error message.
        int id;
        missingId: {
            // iv_bg and tv_time come from the app's R class and the other IDs from
            // com.bralenia.adda.embassy.R; the lookup order stays the same either way.
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.iv_profile_pic;
            ImageView ivProfilePic = rootView.findViewById(id);
            if (ivProfilePic == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // For example, a layout lacking tv_time but having the three earlier views throws here
            // naming tv_time, and tv_title is never checked.
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if bind was given a root that is not a
            // CardView.
            return new ListItemHomeGateStaffBinding((CardView) rootView, ivBg, ivProfilePic, tvName,
                    tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
