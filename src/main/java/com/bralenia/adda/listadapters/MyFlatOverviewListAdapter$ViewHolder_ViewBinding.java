/*
 * Binds the seven text views of a MyFlatOverviewListAdapter row holder (the values and their
 * labels) by looking each one up by id in the row view, and sets them all to null on unbind. The
 * field names do not all match the ids: tvBillDate reads tvMyFlatBillDate, and the three label
 * fields read ids ending in "Label".
 */
package com.bralenia.adda.listadapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class MyFlatOverviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFlatOverviewListAdapter.ViewHolder target;

  public MyFlatOverviewListAdapter$ViewHolder_ViewBinding(MyFlatOverviewListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view found is not a
    // TextView; the quoted string names the field in that message.
    target.tvMyFlatBillNo = Utils.findRequiredViewAsType(source, R.id.tvMyFlatBillNo, "field 'tvMyFlatBillNo'", TextView.class);
    target.tvMyFlatBillDue = Utils.findRequiredViewAsType(source, R.id.tvMyFlatBillDue, "field 'tvMyFlatBillDue'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tvMyFlatBillDate, "field 'tvBillDate'", TextView.class);
    target.tvMyFlatBillDueDate = Utils.findRequiredViewAsType(source, R.id.tvMyFlatBillDueDate, "field 'tvMyFlatBillDueDate'", TextView.class);
    target.tvLabelDueDate = Utils.findRequiredViewAsType(source, R.id.tvBillDueDateLabel, "field 'tvLabelDueDate'", TextView.class);
    target.tvLabelBillDate = Utils.findRequiredViewAsType(source, R.id.tvBillDateLabel, "field 'tvLabelBillDate'", TextView.class);
    target.tvLabelBillNumber = Utils.findRequiredViewAsType(source, R.id.tvBillNumberLabel, "field 'tvLabelBillNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFlatOverviewListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so unbind runs once and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyFlatBillNo = null;
    target.tvMyFlatBillDue = null;
    target.tvBillDate = null;
    target.tvMyFlatBillDueDate = null;
    target.tvLabelDueDate = null;
    target.tvLabelBillDate = null;
    target.tvLabelBillNumber = null;
  }
}
