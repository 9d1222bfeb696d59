/*
 * Acts as the image getter for HTML text. Each call returns an empty placeholder at once and
 * starts a Glide load tied to the fragment. When the image arrives, the callback finds the
 * TextView whose image spans hold that placeholder, scales the image and hands it to the
 * placeholder, then sets the text again. Until then the placeholder draws nothing.
 */
package com.bralenia.adda.helpers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of HTML text shown in the fragment. Each image starts empty and, once loaded,
 * is scaled to fit the text's width and the text is laid out again.
 */
public class URLImageParser implements Html.ImageGetter {

    private final Fragment fragment;

    public URLImageParser(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        // Without a context Glide cannot be tied to the fragment, so the placeholder is returned
        // and stays empty.
        if (fragment.getContext() == null) return urlDrawable;
        Glide.with(fragment).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                View root = fragment.getView();
                // The view is searched only now, because the span holding the placeholder exists
                // only after getDrawable has returned; with no fragment view, no TextView is found
                // and the image keeps its own size.
                TextView textView = root != null ? findTextViewShowing(root, urlDrawable) : null;
                int maxWidth = textView != null && textView.getWidth() > 0
                        ? textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight()
                        : resource.getIntrinsicWidth();
                // Example: a 1200x800 image in a TextView 1000 wide with 20 padding on each side
                // gives maxWidth 960, width 960 and height 800*960/1200 = 640; a narrower image
                // keeps its own width.
                int width = Math.min(resource.getIntrinsicWidth(), maxWidth);
                int height = resource.getIntrinsicWidth() > 0
                        ? resource.getIntrinsicHeight() * width / resource.getIntrinsicWidth() : resource.getIntrinsicHeight();
                resource.setBounds(0, 0, width, height);
                // The span measures the placeholder, so it must get the same bounds as the image.
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = resource;
                if (textView != null) {
                    // Setting the same text again makes the layout take the new image size.
                    textView.setText(textView.getText());
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    /**
     * Depth-first search that matches the span's drawable by identity and returns the first
     * TextView found, or null.
     */
    private static TextView findTextViewShowing(View view, Drawable drawable) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text instanceof Spanned) {
                for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
                    if (span.getDrawable() == drawable) return (TextView) view;
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextViewShowing(group.getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The loaded image is drawn through this wrapper, so the span keeps the same drawable object
     * before and after loading.
     */
    private static class UrlDrawable extends android.graphics.drawable.BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
