/*
 * Connects a bill row's ViewHolder fields to the views of its item layout, and disconnects them
 * again, through ButterKnife.
 */
package com.bralenia.adda.payment.bills;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class BillListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillListAdapter.ViewHolder target;

  /**
   * Each lookup fails when the id is absent from the row or the view has another type, so the item
   * layout must contain all five views.
   */
  public BillListAdapter$ViewHolder_ViewBinding(BillListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPaymentBillDueDate = Utils.findRequiredViewAsType(source, R.id.tvPaymentBillDueDate, "field 'tvPaymentBillDueDate'", TextView.class);
    target.tvPaymentBillDue = Utils.findRequiredViewAsType(source, R.id.tvPaymentBillDue, "field 'tvPaymentBillDue'", TextView.class);
    target.viewInvoiceTv = Utils.findRequiredViewAsType(source, R.id.view_invoice_tv, "field 'viewInvoiceTv'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'tvNotes'", TextView.class);
    target.ckbPaymentBills = Utils.findRequiredViewAsType(source, R.id.ctvSelectBill, "field 'ckbPaymentBills'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Takes the target once, so a second unbind finds it null and throws. Clearing the fields lets
    // the row's views be released.
    BillListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentBillDueDate = null;
    target.tvPaymentBillDue = null;
    target.viewInvoiceTv = null;
    target.tvNotes = null;
    target.ckbPaymentBills = null;
  }
}
