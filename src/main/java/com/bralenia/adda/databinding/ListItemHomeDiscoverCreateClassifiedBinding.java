/*
 * Holds the root CardView and the ImageView of the create-classified card layout. Inflation
 * through either overload flows into bind, which fetches the image by ID and passes it with the
 * root to the private constructor. A failed lookup ends in an exception instead of a binding, so
 * both fields are always set.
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

public final class ListItemHomeDiscoverCreateClassifiedBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    private ListItemHomeDiscoverCreateClassifiedBinding(@NonNull CardView rootView,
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
    public static ListItemHomeDiscoverCreateClassifiedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeDiscoverCreateClassifiedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root, not the parent,
        // and bind needs that root. The optional attach follows and then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_item_home_discover_create_classified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHomeDiscoverCreateClassifiedBinding bind(@NonNull View rootView) {
        // id holds the first view that was not found, for the error message.
        int id;
        missingId: {
            id = com.bralenia.adda.embassy.R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // Casting assumes the layout root is a CardView; any other root type throws
            // ClassCastException.
            return new ListItemHomeDiscoverCreateClassifiedBinding((CardView) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
