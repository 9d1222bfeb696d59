/*
 * Assigns the footer row's progress bar and text view from the row layout to the holder's fields,
 * and sets them back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ADDAServiceVendorAdapter$VendorFooterViewHolder_ViewBinding implements Unbinder {
  private ADDAServiceVendorAdapter.VendorFooterViewHolder target;

  public ADDAServiceVendorAdapter$VendorFooterViewHolder_ViewBinding(
      ADDAServiceVendorAdapter.VendorFooterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // type.
    target.pbFooter = Utils.findRequiredViewAsType(source, R.id.pbFooterProgress, "field 'pbFooter'", ProgressBar.class);
    target.tvFooter = Utils.findRequiredViewAsType(source, R.id.tvFooterTextView, "field 'tvFooter'", TextView.class);
  }

  @Override
  public void unbind() {
    ADDAServiceVendorAdapter.VendorFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbFooter = null;
    target.tvFooter = null;
  }
}
