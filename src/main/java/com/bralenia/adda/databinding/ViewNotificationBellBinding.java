/*
 * Binds the view_notification_bell layout: a ConstraintLayout root with a bell image and a text
 * view for an unread count. Callers either use inflate, which binds the freshly inflated root
 * whether or not it is attached, or call bind on an existing view. bind finds the bell first and
 * the count second, and fails on the first one that is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ViewNotificationBellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNotificationBell;

    @NonNull
    public final TextView tvUnreadNotificationCount;

    private ViewNotificationBellBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivNotificationBell, @NonNull TextView tvUnreadNotificationCount) {
        this.rootView = rootView;
        this.ivNotificationBell = ivNotificationBell;
        this.tvUnreadNotificationCount = tvUnreadNotificationCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied afterwards by addView instead of being passed to the inflater,
        // so root is always the new layout and never the parent. The attach branch needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_notification_bell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotificationBellBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.iv_notification_bell;
            ImageView ivNotificationBell = rootView.findViewById(id);
            if (ivNotificationBell == null) {
                break missingId;
            }

            id = R.id.tv_unread_notification_count;
            TextView tvUnreadNotificationCount = rootView.findViewById(id);
            if (tvUnreadNotificationCount == null) {
                break missingId;
            }

            // The cast holds only if rootView is a ConstraintLayout. Both lookups run first, so a
            // missing child is reported before a wrong root type.
            return new ViewNotificationBellBinding((ConstraintLayout) rootView, ivNotificationBell,
                    tvUnreadNotificationCount);
        }
        // getResourceName turns the saved ID into its full resource name for the message. The
        // exception thrown is a NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
