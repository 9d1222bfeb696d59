/*
 * Wraps the activity_visitor_detail layout, whose root is a FrameLayout, and exposes that root
 * together with a required EmptyView found inside it. The inflate overloads turn the layout into
 * views and pass the root to bind, which looks up the one child and builds a holder whose fields
 * are final. bind can also be called directly on a root view that was inflated some other way.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;

public final class ActivityVisitorDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerFl;

    @NonNull
    public final EmptyView emptyView;

    private ActivityVisitorDetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout containerFl, @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        // containerFl is the same FrameLayout object as rootView, because bind casts the root
        // itself rather than looking up a child for it.
        this.containerFl = containerFl;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater give the root layout params
        // suited to that parent without adding it. The addView call below does the attaching, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_visitor_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisitorDetailBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout throws ClassCastException here, before the EmptyView
        // lookup runs.
        FrameLayout containerFl = (FrameLayout) rootView;

        // The empty_view id is resolved through the embassy package's R class, not the app's own
        // R.
        EmptyView emptyView = rootView.findViewById(com.bralenia.adda.embassy.R.id.empty_view);
        if (emptyView == null) {
            final int resId = com.bralenia.adda.embassy.R.id.empty_view;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(
                    resId)));
        }

        return new ActivityVisitorDetailBinding((FrameLayout) rootView, containerFl, emptyView);
    }
}
