/*
 * Binds the dialog's three text fields and its gift image from the inflated view, and wires two
 * taps: the image to opneImage and the close view to dismissDialog. The close view is looked up
 * only to attach a listener and is never stored on the dialog. unbind nulls the fields, removes
 * both listeners and throws if it is called again.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class GiftPassDialog_ViewBinding implements Unbinder {
  private GiftPassDialog target;

  private View imageClickable;
  private View closeClickable;

  @UiThread
  public GiftPassDialog_ViewBinding(final GiftPassDialog target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGivenBy = Utils.findRequiredViewAsType(source, R.id.tv_given_by, "field 'tvGivenBy'", TextView.class);
    View view;
    // The image view both fills a field and receives a click, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.iv_image, "field 'ivGiftImage' and method 'opneImage'");
    target.ivGiftImage = Utils.castView(view, com.bralenia.adda.embassy.R.id.iv_image, "field 'ivGiftImage'", ImageView.class);
    imageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opneImage();
      }
    });
    // The message names only the method, because this view is not assigned to any field.
    view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.iv_close, "method 'dismissDialog'");
    closeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPassDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvDate = null;
    target.tvGivenBy = null;
    target.ivGiftImage = null;

    // Both listeners capture the dialog, so they are cleared here, after the fields, to release
    // that reference.
    imageClickable.setOnClickListener(null);
    imageClickable = null;
    closeClickable.setOnClickListener(null);
    closeClickable = null;
  }
}
