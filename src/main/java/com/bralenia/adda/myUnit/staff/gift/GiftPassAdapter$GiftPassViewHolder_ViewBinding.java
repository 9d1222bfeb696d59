/*
 * Assigns the four text views of one gift-pass row, found inside the given row view, to the view
 * holder's fields. unbind nulls those fields and throws if it is called a second time. A missing
 * id or a view of the wrong type makes the constructor throw, with the field name in the message.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class GiftPassAdapter$GiftPassViewHolder_ViewBinding implements Unbinder {
  private GiftPassAdapter.GiftPassViewHolder target;

  @UiThread
  public GiftPassAdapter$GiftPassViewHolder_ViewBinding(GiftPassAdapter.GiftPassViewHolder target,
      View source) {
    this.target = target;

    // The source is the row's own view, so ids resolve only inside that row and not across the
    // whole list.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGivenBy = Utils.findRequiredViewAsType(source, R.id.tv_given_by, "field 'tvGivenBy'", TextView.class);
    target.tvViewDetails = Utils.findRequiredViewAsType(source, R.id.tv_view_details, "field 'tvViewDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPassAdapter.GiftPassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvDate = null;
    target.tvGivenBy = null;
    target.tvViewDetails = null;
  }
}
