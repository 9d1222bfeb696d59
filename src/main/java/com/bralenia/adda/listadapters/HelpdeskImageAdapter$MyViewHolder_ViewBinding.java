/*
 * Connects HelpdeskImageAdapter's view holder to its layout by setting its image field and routing
 * taps on that view to openImage through a debouncing click listener, which drops rapid repeat
 * taps. unbind reverses all of this, clearing the field, the listener and the stored view. It
 * throws if it is called a second time.
 */
package com.bralenia.adda.listadapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class HelpdeskImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HelpdeskImageAdapter.MyViewHolder target;

  private View view7f0a049f;

  @UiThread
  public HelpdeskImageAdapter$MyViewHolder_ViewBinding(final HelpdeskImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws with this field and method description in its message if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.listDocs, "field 'ivImage' and method 'openImage'");
    target.ivImage = Utils.castView(view, R.id.listDocs, "field 'ivImage'", ImageView.class);
    view7f0a049f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpdeskImageAdapter.MyViewHolder target = this.target;
    // The target is set to null after a first unbind, so this check makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;

    view7f0a049f.setOnClickListener(null);
    view7f0a049f = null;
  }
}
