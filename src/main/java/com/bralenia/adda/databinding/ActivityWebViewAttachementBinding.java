/*
 * Wraps activity_web_view_attachement, a layout made of a single WebView, and exposes that WebView
 * both as the root and as the webView field. bind does no child lookups; it only null-checks the
 * root and casts it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityWebViewAttachementBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView webView;

    private ActivityWebViewAttachementBinding(@NonNull WebView rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewAttachementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewAttachementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view_attachement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewAttachementBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this explicit check a null root would yield a
        // holder whose fields are null. The @NonNull annotation itself is not enforced at run
        // time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // webView and rootView end up as the same object. A root that is not a WebView throws
        // ClassCastException here.
        WebView webView = (WebView) rootView;

        return new ActivityWebViewAttachementBinding((WebView) rootView, webView);
    }
}
