/*
 * Wraps the dynamic discover card layout, exposing its root CardView and one ImageView. The
 * one-argument inflate passes a null parent and no attaching to the three-argument form, which
 * inflates and then defers to bind. bind looks the image up inside the given root and throws
 * rather than return a binding with a missing view.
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

public final class ListItemHomeDiscoverDynamicBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    private ListItemHomeDiscoverDynamicBinding(@NonNull CardView rootView,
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
    public static ListItemHomeDiscoverDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHomeDiscoverDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_home_discover_dynamic, parent, false);
        // Attaching is kept apart from inflation so the inflated root, not the parent, reaches
        // bind. With attachToParent true, a null parent fails at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHomeDiscoverDynamicBinding bind(@NonNull View rootView) {
        // id holds the first view that was not found, for the error message.
        int id;
        missingId: {
            id = com.bralenia.adda.embassy.R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            return new ListItemHomeDiscoverDynamicBinding((CardView) rootView, ivImage);
        }
        // Turns the failed ID into its full resource name, so the message names the view that the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
