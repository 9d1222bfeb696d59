/*
 * Drawable that paints a background colour over its whole clip area and one line of text centred
 * on it, optionally scaled around the centre. Text colour defaults to white, and the size is given
 * in pixels, or comes from a 15 sp default converted for the device when built with a Context. Its
 * intrinsic size is the text's measured width and the font's line height.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextDrawable extends Drawable {
    private static final float DEFAULT_TEXT_SIZE = 15f; // SP
    private Paint mPaint;
    private String mText;
    private float textScale = 1f;
    private int mBackgroundColor;

    private Rect canvasRect = new Rect();
    private Rect rect = new Rect();

    public TextDrawable(String text, float size) {
        this.mText = text;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);
        setTextColor(Color.WHITE);
        setTextSize(size);
    }

    public TextDrawable(Context context, String text){
        this(text, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Size comes from the canvas clip rather than getBounds, so the text centres in whatever
        // area is being drawn.
        canvas.getClipBounds(canvasRect);

        int cHeight = canvasRect.height();
        int cWidth = canvasRect.width();
        mPaint.getTextBounds(mText, 0, mText.length(), rect);
        // Text bounds are relative to the drawing origin, so x shifts by rect.left and y by
        // rect.bottom; e.g. canvas 100x40 with bounds left 2, width 50, height 20 and bottom 5
        // gives x 23 and y 25.
        float x = cWidth / 2f - rect.width() / 2f - rect.left;
        float y = cHeight / 2f + rect.height() / 2f - rect.bottom;
        canvas.drawColor(mBackgroundColor);
        // Scaling comes after the background fill, so it only enlarges the text, about the canvas
        // centre.
        canvas.scale(textScale, textScale, cWidth / 2f, cHeight / 2f);
        canvas.drawText(mText, x, y, mPaint);
    }

    @Override
    public int getOpacity() {
        return mPaint.getAlpha();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (mPaint.measureText(mText, 0, mText.length()));
    }

    @Override
    public int getIntrinsicHeight() {
        // Recommended line spacing of the font, from ascent to descent plus leading.
        return mPaint.getFontMetricsInt(null);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    public void setTextColor(int textColor){
        mPaint.setColor(textColor);
    }

    public void setTextSize(float textSize){
        mPaint.setTextSize(textSize);
    }

    public void setTextScale(float textScale){
        this.textScale = textScale;
    }

    public void setBackgroundColor(int backgroundColor){
        this.mBackgroundColor = backgroundColor;
    }
}
