/*
 * Exposes the discover service card layout as a root CardView plus one ImageView field. Callers
 * either inflate, which builds the tree and then binds it, or call bind on an existing tree. In
 * both paths the image is located by ID under the given root, and a missing one stops construction
 * with an exception.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ListItemHomeDiscoverServiceBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    private ListItemHomeDiscoverServiceBinding(@NonNull CardView rootView,
            @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHomeDiscoverServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeDiscoverServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here inflate returns the inflated root itself because attachToRoot is false. The parent,
        // when present, only informs its layout params, and it must be non-null if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.list_item_home_discover_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHomeDiscoverServiceBinding bind(@NonNull View rootView) {
        // id holds the first view that was not found, for the error message.
        int id;
        missingId: {
            id = com.bralenia.adda.embassy.R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView.
            return new ListItemHomeDiscoverServiceBinding((CardView) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
