/*
 * Wraps a parent into which the view_empty layout has been inflated. No child views are looked up,
 * so the binding carries only its root.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

import java.util.Objects;

public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ViewEmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_empty, parent);
        // The parent is returned as the root, because the two-argument inflate adds the layout's
        // content into it.
        return bind(parent);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this check is the only guard. A null root throws
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewEmptyBinding(rootView);
    }
}
