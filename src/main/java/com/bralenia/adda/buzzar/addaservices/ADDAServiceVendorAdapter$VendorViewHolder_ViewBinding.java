/*
 * Assigns the five views of a vendor row, three text views and the call and message icons, from
 * the row layout to the holder's fields, and nulls them on unbind. A second unbind throws
 * IllegalStateException because target is cleared on the first call.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ADDAServiceVendorAdapter$VendorViewHolder_ViewBinding implements Unbinder {
  private ADDAServiceVendorAdapter.VendorViewHolder target;

  public ADDAServiceVendorAdapter$VendorViewHolder_ViewBinding(
      ADDAServiceVendorAdapter.VendorViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type, so a layout without these ids cannot be bound.
    target.tvVendorServiceName = Utils.findRequiredViewAsType(source, R.id.tvVendorService, "field 'tvVendorServiceName'", TextView.class);
    target.tvVendorName = Utils.findRequiredViewAsType(source, R.id.tvServiceVendorName, "field 'tvVendorName'", TextView.class);
    target.tvVendorComment = Utils.findRequiredViewAsType(source, R.id.tvVendorComments, "field 'tvVendorComment'", TextView.class);
    target.ivCallIcon = Utils.findRequiredViewAsType(source, R.id.ivCallIcon, "field 'ivCallIcon'", ImageView.class);
    target.ivMessageIcon = Utils.findRequiredViewAsType(source, R.id.ivMessageIcon, "field 'ivMessageIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ADDAServiceVendorAdapter.VendorViewHolder target = this.target;
    // A null target means bindings were already cleared, so the call fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVendorServiceName = null;
    target.tvVendorName = null;
    target.tvVendorComment = null;
    target.ivCallIcon = null;
    target.ivMessageIcon = null;
  }
}
