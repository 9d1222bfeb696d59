/*
 * Fills the fragment's grid, next-label and frame fields from a view tree and puts a debouncing
 * click listener on the next label that calls onNext. The label view is also kept in viewNext, so
 * unbind can remove the listener after it nulls the fragment's fields. unbind may run only once; a
 * second call throws.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

/**
 * Binds the gallery grid, the frame and the next button, and routes next clicks to onNext.
 * unbind() undoes both.
 */
public class ClassifiedImageGalleryFragment_ViewBinding implements Unbinder {
    private ClassifiedImageGalleryFragment target;
    private View viewNext;

    @UiThread
    public ClassifiedImageGalleryFragment_ViewBinding(final ClassifiedImageGalleryFragment target, View source) {
        this.target = target;

        View view;
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
        // One lookup serves both the field and the click handler, and the description names both,
        // so a missing view reports what needed it.
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onNext'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        viewNext = view;
        // The debouncing listener keeps rapid repeated taps from each reaching onNext.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });
        target.galleryFrame = Utils.findRequiredViewAsType(source, R.id.galleryFrame, "field 'galleryFrame'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ClassifiedImageGalleryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.tvNext = null;
        target.galleryFrame = null;

        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
