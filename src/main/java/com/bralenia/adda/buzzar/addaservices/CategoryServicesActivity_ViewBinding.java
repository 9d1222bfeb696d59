/*
 * Assigns the activity's toolbar and share label from a view tree and nulls them on unbind. The
 * toolbar id is taken from the embassy package's R, while the share label's id comes from the base
 * package's R, so each lookup depends on its own resource set. The one-argument constructor
 * searches the window's decor view.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

/**
 * Binds the activity's toolbar and share button. unbind() releases them.
 */
public class CategoryServicesActivity_ViewBinding implements Unbinder {
    private CategoryServicesActivity target;

    @UiThread
    public CategoryServicesActivity_ViewBinding(CategoryServicesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryServicesActivity_ViewBinding(CategoryServicesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvShare = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.tvShare, "field 'tvShare'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryServicesActivity target = this.target;
        // Calling unbind a second time throws rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvShare = null;
    }
}
