/*
 * Binds activity_visitor_verification, whose root is a ConstraintLayout, to three required
 * children: a content FrameLayout, a close ImageView and a timer TextView. inflate creates the
 * views and passes the root to bind. bind resolves the three children in order and throws on the
 * first one that is missing, naming its resource id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityVisitorVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentFl;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTimer;

    private ActivityVisitorVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentFl, @NonNull ImageView ivClose, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.contentFl = contentFl;
        this.ivClose = ivClose;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisitorVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisitorVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, since attachToRoot is false. Attachment happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_visitor_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisitorVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves the labeled block with id set to the lookup that failed. The
        // statements after the block turn that id into its resource name for the exception.
        missingId: {
            id = R.id.content_fl;
            FrameLayout contentFl = rootView.findViewById(id);
            if (contentFl == null) {
                break missingId;
            }

            // iv_close comes from the embassy package's R class, while content_fl and tv_timer
            // come from the app's R.
            id = com.bralenia.adda.embassy.R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }

            // All three children were found. The cast requires the root to be a ConstraintLayout,
            // otherwise ClassCastException is thrown.
            return new ActivityVisitorVerificationBinding((ConstraintLayout) rootView, contentFl,
                    ivClose, tvTimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
