/*
 * Binds five PaymentSummaryFragment fields to their views by id and routes taps on the pay and
 * cancel views to onPayClick and onCancelClick. unbind undoes all of it and can run only once.
 */
package com.bralenia.adda.payment.summary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class PaymentSummaryFragment_ViewBinding implements Unbinder {
  private PaymentSummaryFragment target;

  /**
   * Holds the pay view so unbind can remove its listener; the next field does the same for the
   * cancel view.
   */
  private View view2131363890;

  private View view2131363797;

  public PaymentSummaryFragment_ViewBinding(final PaymentSummaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has a different view
    // type.
    target.tvAmountToPay = Utils.findRequiredViewAsType(source, R.id.tvAmountToPay, "field 'tvAmountToPay'", TextView.class);
    target.tvConvenienceCharge = Utils.findRequiredViewAsType(source, R.id.tvConvenienceCharge, "field 'tvConvenienceCharge'", TextView.class);
    target.tvAmountTotalPayable = Utils.findRequiredViewAsType(source, R.id.tvAmountTotalPayable, "field 'tvAmountTotalPayable'", TextView.class);
    target.tvServiceTax = Utils.findRequiredViewAsType(source, R.id.tvServiceTax, "field 'tvServiceTax'", TextView.class);
    target.rlServiceTax = Utils.findRequiredViewAsType(source, R.id.rlServiceTax, "field 'rlServiceTax'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPayPayment, "method 'onPayClick'");
    view2131363890 = view;
    // A debouncing listener drops rapid repeat taps, so a double tap triggers one payment call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCanPayment, "method 'onCancelClick'");
    view2131363797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSummaryFragment target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmountToPay = null;
    target.tvConvenienceCharge = null;
    target.tvAmountTotalPayable = null;
    target.tvServiceTax = null;
    target.rlServiceTax = null;

    // Removing the listeners drops their references to the fragment.
    view2131363890.setOnClickListener(null);
    view2131363890 = null;
    view2131363797.setOnClickListener(null);
    view2131363797 = null;
  }
}
