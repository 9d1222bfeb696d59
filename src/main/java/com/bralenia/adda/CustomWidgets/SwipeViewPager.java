/*
 * ViewPager whose page swiping can be turned off at runtime. While it is off, touch events are
 * neither intercepted nor handled, so they stay with the pages' own views and the pager does not
 * change page by dragging.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SwipeViewPager extends ViewPager {

    private boolean isSwipeAllowed = true;

    public SwipeViewPager(@NonNull Context context) {
        super(context);
    }

    public SwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeAllowed(boolean isAllowed) {
        isSwipeAllowed = isAllowed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the event with child views instead of starting a drag.
        if(!isSwipeAllowed) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event means the pager itself ignores drags that reach it.
        if(!isSwipeAllowed) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
