/*
 * Binds the image and card views of a ClassifiedHeaderImageAdapter.MyViewHolder and sends clicks
 * on the card to its onItemClicked. The constructor looks up both views in source and keeps the
 * card in view919, so that unbind can detach the listener and clear the holder's fields. unbind
 * may run only once.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ClassifiedHeaderImageAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private ClassifiedHeaderImageAdapter.MyViewHolder target;
    private View view919;

    @UiThread
    public ClassifiedHeaderImageAdapter$MyViewHolder_ViewBinding(final ClassifiedHeaderImageAdapter.MyViewHolder target, View source) {
        this.target = target;

        View view;
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_images, "field 'ivImage'", ImageView.class);
        // The card view is both stored in the cardview field and given the click handler.
        view = Utils.findRequiredView(source, R.id.cvClassifiedAdapter, "field 'cardview' and method 'onItemClicked'");
        target.cardview = Utils.castView(view, R.id.cvClassifiedAdapter, "field 'cardview'", CardView.class);
        view919 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ClassifiedHeaderImageAdapter.MyViewHolder target = this.target;
        // A null target marks a binding already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.cardview = null;

        // Detaching the listener drops its reference to the holder, which the anonymous class
        // keeps.
        view919.setOnClickListener(null);
        view919 = null;
    }
}
