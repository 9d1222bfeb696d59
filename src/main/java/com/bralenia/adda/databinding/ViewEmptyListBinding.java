/*
 * Binds the content of view_empty_list, which is inflated directly into a caller's parent and
 * holds a HideableTextView, a logo image and a progress bar. inflate checks the parent, inflates
 * into it and binds the parent, so getRoot returns that container. bind resolves the three views
 * in order and throws, naming the first one not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.HideableTextView;
import com.bralenia.adda.R;

import java.util.Objects;

public final class ViewEmptyListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HideableTextView emptyTv;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final ProgressBar progressBar;

    private ViewEmptyListBinding(@NonNull View rootView, @NonNull HideableTextView emptyTv,
            @NonNull ImageView logoIv, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.emptyTv = emptyTv;
        this.logoIv = logoIv;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so calling it twice on
        // the same parent adds the content twice.
        inflater.inflate(R.layout.view_empty_list, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewEmptyListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // The first two IDs come from R, while progress_bar comes from
            // com.bralenia.adda.embassy.R. The layout's views must carry those exact integer
            // values.
            id = R.id.empty_tv;
            HideableTextView emptyTv = rootView.findViewById(id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.logo_iv;
            ImageView logoIv = rootView.findViewById(id);
            if (logoIv == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // No cast is applied, so the root may be any View.
            return new ViewEmptyListBinding(rootView, emptyTv, logoIv, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
