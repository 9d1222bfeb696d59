/*
 * Binds activity_web_view, whose root is a LinearLayout, and exposes three required children from
 * it: a toolbar, an app bar and a WebView. inflate builds the view tree and calls bind. bind finds
 * the children in the order toolbar, app bar, web view, and throws on the first one missing. All
 * three ids come from the app's own R class.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralenia.adda.R;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar addaToolbar;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final WebView webView;

    private ActivityWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar addaToolbar, @NonNull AppBarLayout appbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.addaToolbar = addaToolbar;
        this.appbar = appbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params that match it while attachToRoot stays
        // false. addView then attaches the root, so attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the block with id holding the id that was just tried. For
        // example, if the toolbar is found but the app bar is not, id equals R.id.appbar when the
        // block is left, and the message names appbar.
        missingId: {
            id = R.id.adda_toolbar;
            Toolbar addaToolbar = rootView.findViewById(id);
            if (addaToolbar == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // All three lookups succeeded. The root must be a LinearLayout, otherwise this cast
            // throws ClassCastException.
            return new ActivityWebViewBinding((LinearLayout) rootView, addaToolbar, appbar,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
