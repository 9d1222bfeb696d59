/*
 * AppCompatTextView that resets an invalid selection to the start of spannable text and can load a
 * typeface from an asset path.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import timber.log.Timber;

public class ApartmentAddaTextView extends AppCompatTextView {

    Context context;

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // A start or end of -1 marks no selection. For spannable text the selection is moved to
        // 0,0, and the superclass callback is skipped.
        if (selStart == -1 || selEnd == -1) {
            CharSequence text = getText();
            if (text instanceof Spannable) Selection.setSelection((Spannable)text, 0, 0);
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    public ApartmentAddaTextView(Context context) {
        super(context);
    }

    public ApartmentAddaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ApartmentAddaTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void setCustomFont(Context ctx, AttributeSet attrs) {
    }

    /**
     * Returns false and keeps the current typeface when the asset cannot be loaded, for example a
     * missing file; returns true after applying it.
     */
    public boolean setCustomFont(Context ctx, String asset) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(ctx.getAssets(), asset);
        } catch (Exception e) {
            Timber.e(e, "Could not get typeface ");
            return false;
        }

        setTypeface(tf);
        return true;
    }

}
