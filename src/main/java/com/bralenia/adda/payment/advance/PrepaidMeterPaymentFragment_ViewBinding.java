/*
 * Binds the btn_pay view's clicks to PrepaidMeterPaymentFragment.onPayClicked through a debounced
 * listener, and removes that listener on unbind. No fragment fields are set here, and calling
 * unbind a second time throws IllegalStateException.
 */
package com.bralenia.adda.payment.advance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public final class PrepaidMeterPaymentFragment_ViewBinding implements Unbinder {
    private PrepaidMeterPaymentFragment target;

    private View payView;

    public PrepaidMeterPaymentFragment_ViewBinding(final PrepaidMeterPaymentFragment target, View source) {
        this.target = target;

        payView = Utils.findRequiredView(source, R.id.btn_pay, "method 'onPayClicked'");
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PrepaidMeterPaymentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
