package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab strip of the marketplace screens; its tabs follow the pager's pages and titles.
 */
public class BuzzarTabStrip extends TabLayout {

    public BuzzarTabStrip(@NonNull Context context) {
        super(context);
    }

    public BuzzarTabStrip(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }
}
