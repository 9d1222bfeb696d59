/*
 * RelativeLayout that reads a maxWidth attribute. When that value is larger than the width the
 * parent offers, it measures with maxWidth, keeping the parent's measure mode.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralenia.adda.R;

public class ApartmentADDARelativeLayout extends RelativeLayout {

    /**
     * Read in pixels; 0 when unset, which turns the adjustment off.
     */
    private int maxWidth;

    /**
     * Only this XML-inflation constructor exists, so the view cannot be built in code from a
     * Context alone.
     */
    public ApartmentADDARelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ApartmentADDARelativeLayout);
        maxWidth = a.getDimensionPixelSize(R.styleable.ApartmentADDARelativeLayout_maxWidth, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // For example, a parent offering 300px with maxWidth 400px measures at 400px. An offer of
        // 500px is kept unchanged, as is any offer when maxWidth is 0.
        if (maxWidth > 0 &&
                maxWidth > width) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
