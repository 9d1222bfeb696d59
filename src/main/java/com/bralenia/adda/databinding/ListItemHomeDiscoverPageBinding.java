/*
 * Gives the discover page card layout a typed handle: the root CardView and its ImageView.
 * Inflation and binding run in sequence: inflate builds the tree and bind finds the child by ID.
 * The private constructor runs only once that lookup has succeeded.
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

public final class ListItemHomeDiscoverPageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    private ListItemHomeDiscoverPageBinding(@NonNull CardView rootView,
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
    public static ListItemHomeDiscoverPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeDiscoverPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root take layout params from it
        // without being added. The conditional add below needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_home_discover_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHomeDiscoverPageBinding bind(@NonNull View rootView) {
        // id holds the first view that was not found, for the error message.
        int id;
        // A labelled block lets any failed lookup jump straight to the shared throw below,
        // skipping construction of the binding.
        missingId: {
            id = com.bralenia.adda.embassy.R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            return new ListItemHomeDiscoverPageBinding((CardView) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
