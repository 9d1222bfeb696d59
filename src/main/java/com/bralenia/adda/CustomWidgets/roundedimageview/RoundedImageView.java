/*
 * Clips the image to a rounded rectangle or an oval that fills the view. The constructor reads the
 * radius and the oval flag from XML attributes once. Each draw rebuilds the clip path from the
 * current size and then lets the image view paint inside it.
 */
package com.bralenia.adda.CustomWidgets.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralenia.adda.R;

/**
 * Image view drawn with rounded corners (app:riv_corner_radius, 8dp if unset) or as an oval
 * (app:riv_oval="true").
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Kept as fields and reset on every draw, so onDraw does not create a new path or rectangle
     * each frame.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // The fallback is 8 dp in pixels, so a density of 2.0 gives 16 px.
        cornerRadius = typedArray.getDimension(R.styleable.RoundedImageView_riv_corner_radius,
                8 * getResources().getDisplayMetrics().density);
        oval = typedArray.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(rect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Restoring to this saved count removes the clip again, so it does not reach any drawing
        // done on the canvas after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
