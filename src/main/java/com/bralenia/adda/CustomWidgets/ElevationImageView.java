package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round image button (approve, deny, call) whose elevation casts a round shadow even without a
 * background drawable.
 */
public class ElevationImageView extends AppCompatImageView {

    public ElevationImageView(Context context) {
        this(context, null);
    }

    public ElevationImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int left = view.getPaddingLeft();
                int top = view.getPaddingTop();
                outline.setOval(left, top, view.getWidth() - view.getPaddingRight(),
                        view.getHeight() - view.getPaddingBottom());
            }
        });
    }
}
