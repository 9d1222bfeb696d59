/*
 * Binds the search bar layout, whose views are inflated straight into a caller's parent instead of
 * under a root of their own. inflate requires a parent, inflates view_buzzar_search into it and
 * binds that parent, so getRoot returns the parent itself. bind then finds the edit field and the
 * two image views, all by com.bralenia.adda.embassy.R IDs, and fails on the first one that is
 * absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

import java.util.Objects;

public final class ViewBuzzarSearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final ImageView ivCancel;

    private ViewBuzzarSearchBinding(@NonNull View rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivBackArrow, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBackArrow = ivBackArrow;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBuzzarSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked before inflating, because the inflater attaches its output to parent and bind
        // searches parent. A null parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_buzzar_search, parent);
        // The parent is bound because the inflated views become its children. The lookups
        // therefore search everything the parent holds, not only the views just added.
        return bind(parent);
    }

    @NonNull
    public static ViewBuzzarSearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = com.bralenia.adda.embassy.R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.iv_back_arrow;
            ImageView ivBackArrow = rootView.findViewById(id);
            if (ivBackArrow == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            // No cast is applied, so the root may be a view of any type.
            return new ViewBuzzarSearchBinding(rootView, etSearch, ivBackArrow, ivCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
