/*
 * Holds typed references to the seven child views of the vendor_review_item layout, so callers can
 * use them as fields after one lookup each. Both inflate overloads inflate the layout without
 * attaching it, add it to a parent only when asked, and pass the new root to bind. bind looks the
 * views up in field order and either builds the binding or throws, naming the first ID it could
 * not find. The root must be a ConstraintLayout.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class VendorReviewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView ownerInfoTv;

    @NonNull
    public final TextView ownerNameTv;

    @NonNull
    public final ImageView ownerPicIv;

    /**
     * findViewById casts to the assigned type, so the view with this ID must be a RatingBar or
     * bind throws ClassCastException.
     */
    @NonNull
    public final RatingBar ratingBar2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvComment;

    /**
     * Typed as a plain View, so a widget of any class with this ID satisfies bind.
     */
    @NonNull
    public final View view;

    private VendorReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ownerInfoTv,
            @NonNull TextView ownerNameTv, @NonNull ImageView ownerPicIv, @NonNull RatingBar ratingBar2,
            @NonNull TextView textView2, @NonNull TextView tvComment, @NonNull View view) {
        this.rootView = rootView;
        this.ownerInfoTv = ownerInfoTv;
        this.ownerNameTv = ownerNameTv;
        this.ownerPicIv = ownerPicIv;
        this.ratingBar2 = ratingBar2;
        this.textView2 = textView2;
        this.tvComment = tvComment;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VendorReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VendorReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters. The addView below does the attaching, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.vendor_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VendorReviewItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.owner_info_tv;
            TextView ownerInfoTv = rootView.findViewById(id);
            if (ownerInfoTv == null) {
                break missingId;
            }

            id = R.id.owner_name_tv;
            TextView ownerNameTv = rootView.findViewById(id);
            if (ownerNameTv == null) {
                break missingId;
            }

            id = R.id.owner_pic_iv;
            ImageView ownerPicIv = rootView.findViewById(id);
            if (ownerPicIv == null) {
                break missingId;
            }

            id = R.id.ratingBar2;
            RatingBar ratingBar2 = rootView.findViewById(id);
            if (ratingBar2 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups pass, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new VendorReviewItemBinding((ConstraintLayout) rootView, ownerInfoTv, ownerNameTv, ownerPicIv,
                    ratingBar2, textView2, tvComment, view);
        }
        // Reached only through a break, so id holds the lookup that failed. For example, if
        // owner_pic_iv is absent, the first two lookups pass and the message names owner_pic_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
