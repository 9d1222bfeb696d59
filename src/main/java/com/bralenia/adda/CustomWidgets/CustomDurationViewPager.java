package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * A SwipeViewPager whose animated page changes take a set time. ViewPager keeps its scroller
 * private, so it is swapped in by reflection; if that fails the pager keeps its own timing.
 */
public class CustomDurationViewPager extends SwipeViewPager {

    private DurationScroller scroller;

    public CustomDurationViewPager(@NonNull Context context) {
        super(context);
        setScroller();
    }

    public CustomDurationViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScroller();
    }

    private void setScroller() {
        try {
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Timber.e(e);
        }
    }

    /**
     * Duration in milliseconds of every later animated page change.
     */
    public void setScrollDuration(int duration) {
        if (scroller != null) {
            scroller.duration = duration;
        }
    }

    private static class DurationScroller extends Scroller {
        // Below 0 the duration ViewPager asks for is kept.
        int duration = -1;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int requested) {
            super.startScroll(startX, startY, dx, dy, duration < 0 ? requested : duration);
        }
    }
}
