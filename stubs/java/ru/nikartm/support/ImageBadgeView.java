// Stand-in for ImageBadgeView (ru.nikartm:image-support), which no registry here serves: an image
// with a round count badge at its top right corner.
package ru.nikartm.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The library's app:ibv_* layout attributes are not read by this stub, so the badge is always red
 * with white text at 10dp and capped at 99, whatever the layout sets.
 */
public class ImageBadgeView extends AppCompatImageView {

    private static final int MAX_VALUE = 99;

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeValue;

    public ImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The badge shows while the value is above 0, as "99+" past 99. */
    public ImageBadgeView setBadgeValue(int badgeValue) {
        this.badgeValue = badgeValue;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeValue <= 0) return;
        String text = badgeValue > MAX_VALUE ? MAX_VALUE + "+" : String.valueOf(badgeValue);
        float padding = textPaint.getTextSize() / 3;
        float radius = Math.max(textPaint.measureText(text) / 2, textPaint.getTextSize() / 2) + padding;
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
