/*
 * Gives typed access to the community service card layout: its root CardView and a single
 * ImageView. Either inflate overload builds the view tree and passes it to bind, which looks the
 * image up by ID and hands both views to the private constructor. bind can also be called on a
 * tree inflated elsewhere. The constructor is reached only after the lookup succeeds, so every
 * returned binding holds non-null views.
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

public final class ListItemHomeCommunityServiceBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    private ListItemHomeCommunityServiceBinding(@NonNull CardView rootView,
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
    public static ListItemHomeCommunityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeCommunityServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent to resolve the root's layout
        // params. Attaching happens separately below, so when attachToParent is true the parent
        // must not be null.
        View root = inflater.inflate(R.layout.list_item_home_community_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHomeCommunityServiceBinding bind(@NonNull View rootView) {
        // id holds the first view that was not found, for the error message.
        int id;
        missingId: {
            id = com.bralenia.adda.embassy.R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            return new ListItemHomeCommunityServiceBinding((CardView) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
