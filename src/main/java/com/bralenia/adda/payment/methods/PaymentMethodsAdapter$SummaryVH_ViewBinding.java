/*
 * Connects the four SummaryVH view fields to their views inside the inflated summary row and
 * disconnects them again. The constructor looks up each view by id with a type check, and unbind
 * clears the same fields.
 */
package com.bralenia.adda.payment.methods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class PaymentMethodsAdapter$SummaryVH_ViewBinding implements Unbinder {
  private PaymentMethodsAdapter.SummaryVH target;

  public PaymentMethodsAdapter$SummaryVH_ViewBinding(PaymentMethodsAdapter.SummaryVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.convenienceTv = Utils.findRequiredViewAsType(source, R.id.convenience_tv, "field 'convenienceTv'", TextView.class);
    target.messageFl = Utils.findRequiredViewAsType(source, R.id.message_fl, "field 'messageFl'", FrameLayout.class);
    // This id comes from a different R class than the other three, matching the @BindView
    // annotation on messageTV.
    target.messageTV = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.message_tv, "field 'messageTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsAdapter.SummaryVH target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTv = null;
    target.convenienceTv = null;
    target.messageFl = null;
    target.messageTV = null;
  }
}
