/*
 * Gives typed access to the gate parcel card layout: a root CardView, two ImageViews and three
 * TextViews. inflate builds the view tree without attaching, optionally adds it to the parent, and
 * passes it to bind. bind resolves the five children by ID in a fixed order and stops at the first
 * one missing. It calls the private constructor only when all five were found, so each field of a
 * returned binding is non-null.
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

public final class ListItemHomeGateParcelBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    private ListItemHomeGateParcelBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivProfilePic, @NonNull TextView tvInfo, @NonNull TextView tvName,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivProfilePic = ivProfilePic;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHomeGateParcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeGateParcelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. When attachToParent is true it must be non-null,
        // because the attach below dereferences it.
        View root = inflater.inflate(R.layout.list_item_home_gate_parcel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHomeGateParcelBinding bind(@NonNull View rootView) {
        // id holds the first view that was not found, for the error message.
        int id;
        missingId: {
            // IDs here are taken from both the app's R class and com.bralenia.adda.embassy.R.
            // Whichever lookup fails, its ID is kept in id for the message.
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

            id = com.bralenia.adda.embassy.R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Lookups run in field order. If both tv_name and tv_status are absent, the exception
            // names tv_name and this lookup never runs.
            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast assumes the root is a CardView; otherwise ClassCastException is thrown.
            return new ListItemHomeGateParcelBinding((CardView) rootView, ivBg, ivProfilePic, tvInfo,
                    tvName, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
