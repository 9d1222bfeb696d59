/*
 * Binds the classified card layout to typed fields for its root CardView, an ImageView and a
 * TextView. The inflate overloads create the view tree and delegate to bind. bind resolves each
 * child by ID in field order and builds the binding only when both are present, so callers never
 * see a null field.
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

public final class ListItemHomeDiscoverClassifiedBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvInfo;

    private ListItemHomeDiscoverClassifiedBinding(@NonNull CardView rootView,
            @NonNull ImageView ivImage, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHomeDiscoverClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeDiscoverClassifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it is done by the next step,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_home_discover_classified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHomeDiscoverClassifiedBinding bind(@NonNull View rootView) {
        // id holds the first view that was not found, for the error message.
        int id;
        missingId: {
            id = com.bralenia.adda.embassy.R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // This is reached only after the image was found. If both views are absent, the
            // exception names iv_image, since the first failed lookup ends the block.
            id = com.bralenia.adda.embassy.R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            // The root passed to bind has to be a CardView, or this cast throws.
            return new ListItemHomeDiscoverClassifiedBinding((CardView) rootView, ivImage, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
