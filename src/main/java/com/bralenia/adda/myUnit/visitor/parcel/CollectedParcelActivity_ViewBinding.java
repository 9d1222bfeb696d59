/*
 * Binds the activity's parcel RecyclerView from its layout and clears it again on unbind. The
 * one-argument constructor looks views up under the window's decor view. The two-argument form can
 * search any given root view.
 */
package com.bralenia.adda.myUnit.visitor.parcel;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class CollectedParcelActivity_ViewBinding implements Unbinder {
    private CollectedParcelActivity target;

    @UiThread
    public CollectedParcelActivity_ViewBinding(CollectedParcelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectedParcelActivity_ViewBinding(CollectedParcelActivity target, View source) {
        this.target = target;

        target.rvParcelList = Utils.findRequiredViewAsType(source, R.id.rv_parcel_list, "field 'rvParcelList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollectedParcelActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvParcelList = null;
    }
}
