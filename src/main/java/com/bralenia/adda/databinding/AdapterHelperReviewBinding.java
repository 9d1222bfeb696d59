/*
 * Binds adapter_helper_review, whose root is a CardView containing a ConstraintLayout, an edit
 * icon, a RoundedImageView, and comment, date and name text views. inflate builds the views and
 * calls bind. bind resolves six children in order, reuses the root itself for cvRoot, and throws
 * naming the first missing id. iv_image and tv_name come from the embassy package's R class; the
 * other ids come from the app's own R.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.roundedimageview.RoundedImageView;
import com.bralenia.adda.R;

public final class AdapterHelperReviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * cvRoot holds the same CardView as rootView, not a separate child view.
     */
    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    private AdapterHelperReviewBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clRoot, @NonNull CardView cvRoot, @NonNull ImageView ivEdit,
            @NonNull RoundedImageView ivImage, @NonNull TextView tvComment,
            @NonNull TextView tvDate, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.cvRoot = cvRoot;
        this.ivEdit = ivEdit;
        this.ivImage = ivImage;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHelperReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHelperReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it while attachToRoot stays
        // false. addView attaches the root, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.adapter_helper_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHelperReviewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id holding the id just tried. For example, if ivEdit is
        // missing, id equals R.id.ivEdit when the block is left, and that name goes into the
        // exception.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            // This step does no lookup: the root itself is cast, so it can never break out of the
            // block. A root that is not a CardView throws ClassCastException here, before the
            // remaining lookups run.
            CardView cvRoot = (CardView) rootView;

            id = R.id.ivEdit;
            ImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            // iv_image is resolved through the embassy package's R class, unlike cl_root and
            // ivEdit above.
            id = com.bralenia.adda.embassy.R.id.iv_image;
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // tv_name also comes from the embassy package's R class.
            id = com.bralenia.adda.embassy.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Every lookup succeeded. The root is passed both as rootView and, already cast, as
            // cvRoot.
            return new AdapterHelperReviewBinding((CardView) rootView, clRoot, cvRoot, ivEdit,
                    ivImage, tvComment, tvDate, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
