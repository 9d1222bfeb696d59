/*
 * Draws a speech-bubble outline with rounded corners and a triangular tail, and fills it with the
 * tooltip_background drawable clipped to that outline. The constructors read the size and tail
 * placement, then Initialize_Points turns width, height, cornerRadius and tailLength into corner
 * points and arc boxes. On every draw, onDraw joins those into a Path, clips the canvas to it and
 * paints the background bitmap at the origin. Type 1 puts the tail below the bottom-right edge,
 * and any other type puts it above the top-right edge. Only the constructors and
 * setToolTipViewtype rebuild the geometry, so a size change reaches the drawn shape once the type
 * is set again.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bralenia.adda.R;

public class TooltipView extends View {
    /**
     * These fields are static, so every TooltipView in the process shares one width and height,
     * and the last constructor or setter to run decides the size used the next time any instance
     * builds its geometry.
     */
    private static int width;
    private static int height;
    /**
     * Radius of each rounded corner and length of each tail leg, in pixels; every point computed
     * in Initialize_Points depends on both.
     */
    private int cornerRadius = 20;
    private int tailLength = 50;
    private Paint pLine;
    private Path path;
    private RectF rectF1, rectF2, rectF3, rectF4;
    /**
     * The outline's vertices in drawing order, plus the centre of each corner arc; rectF1 to
     * rectF4 are the boxes of side 2*cornerRadius around those centres that arcTo sweeps.
     */
    private Point point1, point2, point3, point4, point5, point6, point7, point8, centerPoint1, centerPoint2, centerPoint3, centerPoint4;

    /**
     * 1 selects the bottom-tail layout; every other value, including the default 0, selects the
     * top-tail layout.
     */
    private int ToolTipViewtype;

    public TooltipView(Context context) {
        super(context);
        // Defaults used when the view is built from code; they overwrite the shared static size.
        height = 200;
        width = 260;
        Initialize_Points();
    }

    public TooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An attribute that is not set reads as 0.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ToolTipViewAttr, 0, 0);
        try {
            height = a.getDimensionPixelSize(R.styleable.ToolTipViewAttr_toolTipHeight,0);
            width = a.getDimensionPixelSize(R.styleable.ToolTipViewAttr_toolTipWidth,0);
            ToolTipViewtype = a.getInt(R.styleable.ToolTipViewAttr_toolTipType,0);
        } finally {
            a.recycle();
        }
        Initialize_Points();
    }

    public TooltipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This constructor reads no attributes, so the type stays 0 and the geometry uses whatever
        // shared width and height are current.
        Initialize_Points();
    }


    private static Bitmap drawableToBitmap(Drawable drawable) {

        // A bitmap drawable is returned as it is; any other drawable is rasterised into a new
        // ARGB_8888 bitmap of the shared width by height and stretched to fill it.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    private void Initialize_Points() {
        Rect rect = new Rect(0, 0, width, height);
        // Trace with width 260, height 200, radius 20 and tail 50: the body spans y 0 to 150, and
        // the tail runs from point4 (210,150) down to point5 (210,200) and back up to point6
        // (160,150).
        if (ToolTipViewtype == 1) {

            point1 = new Point(cornerRadius, 0);

            point2 = new Point(rect.width() - cornerRadius, point1.y);
            centerPoint1 = new Point(point2.x, point2.y + cornerRadius);

            // The right edge stops cornerRadius + tailLength above the bottom, which leaves the
            // lowest tailLength pixels free for the tail.
            point3 = new Point(rect.width(), rect.height() - (cornerRadius + tailLength));
            centerPoint2 = new Point(point3.x - cornerRadius, point3.y);

            point4 = new Point(rect.width() - (tailLength), rect.height() - tailLength);

            point5 = new Point(point4.x, rect.height());

            point6 = new Point(rect.width() - (tailLength * 2), point4.y);

            point7 = new Point(cornerRadius, point4.y);
            centerPoint3 = new Point(point7.x, point7.y - cornerRadius);

            point8 = new Point(0, cornerRadius);
            centerPoint4 = new Point(point8.x + cornerRadius, point8.y);

            // Each box is centred on its corner centre, so a 90 degree arc inside it meets the two
            // straight edges next to it.
            rectF1 = new RectF(centerPoint1.x - cornerRadius, centerPoint1.y - cornerRadius, centerPoint1.x + cornerRadius, centerPoint1.y + cornerRadius);
            rectF2 = new RectF(centerPoint2.x - cornerRadius, centerPoint2.y - cornerRadius, centerPoint2.x + cornerRadius, centerPoint2.y + cornerRadius);
            rectF3 = new RectF(centerPoint3.x - cornerRadius, centerPoint3.y - cornerRadius, centerPoint3.x + cornerRadius, centerPoint3.y + cornerRadius);
            rectF4 = new RectF(centerPoint4.x - cornerRadius, centerPoint4.y - cornerRadius, centerPoint4.x + cornerRadius, centerPoint4.y + cornerRadius);

        } else {
            // The body starts tailLength below the top so the tail can rise into that strip; at
            // 260 by 200 the tail goes from point2 (140,50) up to point3 (190,0) and down to
            // point4 (190,50).
            point1 = new Point(cornerRadius, tailLength);

            point2 = new Point(rect.width() - (tailLength * 2) - cornerRadius, point1.y);

            point3 = new Point(point2.x + tailLength, point2.y - tailLength);

            point4 = new Point(point3.x, point3.y + tailLength);
            point5 = new Point(point4.x + tailLength, point4.y);

            centerPoint1 = new Point(point5.x, point5.y + cornerRadius);

            // Each point is offset from the one before, and the offsets cancel: point6.x works out
            // to width, point7.x back to cornerRadius, and point8.y to tailLength + cornerRadius,
            // which closes the outline.
            point6 = new Point(point5.x + cornerRadius, point5.y + rect.height() - cornerRadius - tailLength);

            centerPoint2 = new Point(point6.x - cornerRadius, point6.y);

            point7 = new Point(point6.x - rect.width() + cornerRadius, point6.y + cornerRadius);
            centerPoint3 = new Point(point7.x, point7.y - cornerRadius);

            point8 = new Point(point7.x - cornerRadius, point7.y - rect.height() + tailLength + cornerRadius);
            centerPoint4 = new Point(point8.x + cornerRadius, point8.y);

            rectF1 = new RectF(centerPoint1.x - cornerRadius, centerPoint1.y - cornerRadius, centerPoint1.x + cornerRadius, centerPoint1.y + cornerRadius);
            rectF2 = new RectF(centerPoint2.x - cornerRadius, centerPoint2.y - cornerRadius, centerPoint2.x + cornerRadius, centerPoint2.y + cornerRadius);
            rectF3 = new RectF(centerPoint3.x - cornerRadius, centerPoint3.y - cornerRadius, centerPoint3.x + cornerRadius, centerPoint3.y + cornerRadius);
            rectF4 = new RectF(centerPoint4.x - cornerRadius, centerPoint4.y - cornerRadius, centerPoint4.x + cornerRadius, centerPoint4.y + cornerRadius);


        }

        path = new Path();
        // Passed only to drawBitmap in onDraw; the path itself is never stroked.
        pLine = new Paint() {
            {
                setStyle(Paint.Style.STROKE);
                setAntiAlias(true);
                setStrokeWidth(2);
                setColor(Color.RED);
                setStrokeCap(Cap.ROUND);

            }
        };
    }

    @Override

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outline is rebuilt from the stored points on every draw; reset drops the previous
        // one so segments don't pile up.
        path.reset();
        if (ToolTipViewtype == 1) {

            path.moveTo(point1.x, point1.y);
            path.lineTo(point2.x, point2.y);
            // Each arcTo begins where the previous lineTo ended, so it adds no joining segment;
            // angles are degrees clockwise from the positive x axis, with 270 at the top of the
            // box.
            path.arcTo(rectF1, 270f, 90f);
            path.lineTo(point3.x, point3.y);
            path.arcTo(rectF2, 0f, 90f);
            path.lineTo(point4.x, point4.y);
            path.lineTo(point5.x, point5.y);
            path.lineTo(point6.x, point6.y);
            path.lineTo(point7.x, point7.y);
            path.arcTo(rectF3, 90f, 90f);
            path.lineTo(point8.x, point8.y);
            path.arcTo(rectF4, 180f, 90f);
            path.close();
        } else {

            // Top-tail outline: along the top edge to the tail base, up to the tip, straight down,
            // then on to the first corner.
            path.moveTo(point1.x, point1.y);
            path.lineTo(point2.x, point2.y);
            path.lineTo(point3.x, point3.y);
            path.lineTo(point4.x, point4.y);
            path.lineTo(point5.x, point5.y);
            path.arcTo(rectF1, 270f, 90f);
            path.lineTo(point6.x, point6.y);
            path.arcTo(rectF2, 0f, 90f);
            path.lineTo(point7.x, point7.y);
            path.arcTo(rectF3, 90f, 90f);
            path.lineTo(point8.x, point8.y);
            path.arcTo(rectF4, 180f, 90f);
            path.close();

        }

        // The path only clips: whatever is drawn after this is cut to the bubble shape.
        canvas.clipPath(path);
        // The drawable is fetched on every draw and, unless it is already a bitmap, rasterised
        // again each time.
        Bitmap bitmap = drawableToBitmap(ContextCompat.getDrawable(getContext(), R.drawable.tooltip_background));
        canvas.drawBitmap(bitmap, 0, 0, pLine);
    }


    /**
     * Changes the size shared by all instances, but the stored points keep their old values until
     * Initialize_Points runs again.
     */
    public void setWidth(int width) {
        TooltipView.width = width;
        invalidate();
        requestLayout();
    }

    public void setHeight(int height) {
        TooltipView.height = height;
        invalidate();
        requestLayout();
    }

    public void setToolTipViewtype(int type) {
        ToolTipViewtype = type;
        invalidate();
        requestLayout();
        // The points are rebuilt after the redraw request, but that redraw runs later, so it still
        // sees the new geometry.
        Initialize_Points();
    }

    /**
     * Measuring is left to View, so the measured size comes from the layout specs, not from width
     * or height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
