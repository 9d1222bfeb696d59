/*
 * Custom view that draws a dot as concentric filled circles in three colours, centred at (45, 45).
 * In static mode only the smallest circle, of radius 20, is drawn. Otherwise circles of radius 40,
 * 30 and 20 are layered so each smaller one covers the middle of the one before.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bralenia.adda.R;

public class AnimatedDot extends View {

    /**
     * Each paint is anti-aliased and filled and differs only in colour: paint1 is the inner dot,
     * paint2 the middle ring and paint3 the outer ring.
     */
    private Paint paint3, paint2, paint1;
    private Path mPath;
    private boolean isStatic;

    public AnimatedDot(Context context) {
        super(context);
        initalzepoints();
    }

    /**
     * Only this constructor reads the isStatic attribute; the other two leave it false.
     */
    public AnimatedDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        initalzepoints();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Circledot, 0, 0);
        try {
            // Defaults to false when the attribute is absent.
            isStatic = a.getBoolean(R.styleable.Circledot_isStatic, false);
        } catch (Exception ignored) {
            // keep the default when the attribute can't be read
        } finally {
            a.recycle();
        }
    }

    public AnimatedDot(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initalzepoints();
    }

    /**
     * Builds the paints and path once at construction, so onDraw does not allocate them.
     */
    private void initalzepoints() {

        paint3 = new Paint() {
            {
                setAntiAlias(true);
                setColor(getResources().getColor(R.color.dotcolor3));
                setStyle(Paint.Style.FILL_AND_STROKE);
            }
        };
        paint1 = new Paint() {
            {
                setAntiAlias(true);
                setColor(getResources().getColor(R.color.dotcolor1));
                setStyle(Paint.Style.FILL_AND_STROKE);
            }
        };
        paint2 = new Paint() {
            {
                setAntiAlias(true);
                setColor(getResources().getColor(R.color.dotcolor2));
                setStyle(Paint.Style.FILL_AND_STROKE);
            }
        };
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reset and rebuilt on every draw as a circle of radius 50 around the same
        // centre.
        mPath.reset();
        // Coordinates and radii are raw pixels, not scaled for screen density.
        mPath.addCircle(45, 45, 50, Path.Direction.CW);
        // Drawing order matters: the larger circles go first so the smaller ones paint over them.
        if (isStatic) {
            canvas.drawCircle(45,45,20, paint1);
        } else {
            canvas.drawCircle(45,45,40, paint3);
            canvas.drawCircle(45,45,30, paint2);
            canvas.drawCircle(45,45,20, paint1);
        }

        canvas.clipPath(mPath);

    }
}
