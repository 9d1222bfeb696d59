/*
 * Binds the view_flat_spinner layout, which is a FrameLayout root holding one Spinner. inflate
 * creates the layout detached, adds it to a parent only when asked, and binds the new root. bind
 * finds the spinner and wraps it together with the root, or throws if the spinner is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ViewFlatSpinnerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Spinner flatSpinner;

    private ViewFlatSpinnerBinding(@NonNull FrameLayout rootView, @NonNull Spinner flatSpinner) {
        this.rootView = rootView;
        this.flatSpinner = flatSpinner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFlatSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout attributes are not turned into parameters
        // for any container, and the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFlatSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_flat_spinner, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFlatSpinnerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = com.bralenia.adda.embassy.R.id.flat_spinner;
            Spinner flatSpinner = rootView.findViewById(id);
            if (flatSpinner == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout, so binding a view of another type
            // throws ClassCastException.
            return new ViewFlatSpinnerBinding((FrameLayout) rootView, flatSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
