/*
 * Wraps activtiy_expected_success, whose root is a FrameLayout that also serves as the flContainer
 * field. bind looks up no children; it only checks the root for null and casts it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivtiyExpectedSuccessBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivtiyExpectedSuccessBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtiyExpectedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtiyExpectedSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives layout params only, because attachToRoot is false. The addView call
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activtiy_expected_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtiyExpectedSuccessBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the cast below unchanged and produce a holder with null
        // fields, since the @NonNull annotation is not checked at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // flContainer is the root itself, not a separate child. A root that is not a FrameLayout
        // throws ClassCastException.
        FrameLayout flContainer = (FrameLayout) rootView;

        return new ActivtiyExpectedSuccessBinding((FrameLayout) rootView, flContainer);
    }
}
