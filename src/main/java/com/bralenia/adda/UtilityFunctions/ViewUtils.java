/*
 * Static helpers for views: inflating a layout without attaching it, converting
 * density-independent pixels to pixels, showing or hiding the soft keyboard, and showing snackbars
 * with a background colour. Each short overload passes its defaults on to the full variant. Null
 * checks therefore sit in one place: a null view is ignored and a null context falls back to the
 * system resources. The class holds no state.
 */
package com.bralenia.adda.UtilityFunctions;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * View helpers: inflating rows, dp to px, keyboard and coloured snackbars.
 */
public class ViewUtils {

    /**
     * Private, so the class is only used through its static methods.
     */
    private ViewUtils() {
    }

    /**
     * Inflates a row for the parent without attaching it.
     */
    public static View getView(LayoutInflater inflater, int layoutRes, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params but
        // leaves adding the view to the caller.
        return inflater.inflate(layoutRes, parent, false);
    }

    public static View getView(int layoutRes, ViewGroup parent) {
        // The inflater comes from the parent's context, so the parent must not be null here.
        return getView(LayoutInflater.from(parent.getContext()), layoutRes, parent);
    }

    public static float convertDpToPixel(Context context, float dp) {
        // A null context uses the system resources' display metrics; for example 16 dp at density
        // 2.0 gives 32 px.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static float convertDpToPixel(float dp) {
        return convertDpToPixel(null, dp);
    }

    public static void showKeyboard(View view) {
        if (view == null) return;
        // Focus is requested first because the input method shows for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view's window token identifies the window, so any view in it can hide the
            // keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Snackbar with the given background colour resource.
     */
    public static void showSnackBar(View view, int colorRes, String message, int duration) {
        if (view == null) return;
        // A null message becomes empty text so Snackbar.make always gets a string.
        Snackbar snackbar = Snackbar.make(view, message != null ? message : "", duration);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        snackbar.show();
    }

    public static void showSnackBar(View view, int colorRes, String message) {
        showSnackBar(view, colorRes, message, Snackbar.LENGTH_LONG);
    }

    public static void showErrorSnackbar(View view, String message) {
        // Errors use the platform's holo red light colour and the long duration.
        showSnackBar(view, android.R.color.holo_red_light, message);
    }
}
