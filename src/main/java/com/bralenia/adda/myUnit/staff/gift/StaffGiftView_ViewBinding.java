/*
 * Assigns the "view all" text view found in the row to StaffGiftView; unbind nulls it and throws
 * IllegalStateException if it is called twice.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class StaffGiftView_ViewBinding implements Unbinder {
  private StaffGiftView target;

  @UiThread
  public StaffGiftView_ViewBinding(StaffGiftView target, View source) {
    this.target = target;

    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffGiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewAll = null;
  }
}
