/*
 * Connects AdvancePaymentFragment's annotated fields and handlers to views inside the given root.
 * The constructor finds each view, assigns it to the target, and attaches listeners that forward
 * editor actions, pay clicks, spinner selections and cancel clicks to the fragment's methods.
 * unbind clears those fields and detaches every listener. It must run only once, because a second
 * call throws IllegalStateException.
 */
package com.bralenia.adda.payment.advance;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class AdvancePaymentFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private AdvancePaymentFragment target;

    /**
     * Kept apart from the target's fields because the cancel view has no field and unbind needs
     * every listened view to remove its listener.
     */
    private View remarksView;
    private View payButtonView;
    private View flatOptionsView;
    private View cancelView;

    public AdvancePaymentFragment_ViewBinding(final AdvancePaymentFragment target, View source) {
        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.etAmount = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.etAdvanceAmount,
                "field 'etAmount'", EditText.class);
        remarksView = Utils.findRequiredView(source, com.bralenia.adda.R.id.etAdvanceRemarks,
                "field 'etReamarks' and method 'onKeyboardNextFromDescriptionField'");
        target.etReamarks = Utils.castView(remarksView, com.bralenia.adda.R.id.etAdvanceRemarks,
                "field 'etReamarks'", EditText.class);
        ((TextView) remarksView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return target.onKeyboardNextFromDescriptionField();
            }
        });

        payButtonView = Utils.findRequiredView(source, com.bralenia.adda.R.id.tvProceedPayment,
                "field 'textPay' and method 'onPayClicked'");
        target.textPay = Utils.castView(payButtonView, com.bralenia.adda.R.id.tvProceedPayment,
                "field 'textPay'", Button.class);
        // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a quick
        // double tap runs onPayClicked once.
        payButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayClicked();
            }
        });

        flatOptionsView = Utils.findRequiredView(source, R.id.sp_flat_options, "field 'spFlatOption' and method 'onFlatSelected'");
        target.spFlatOption = Utils.castView(flatOptionsView, R.id.sp_flat_options, "field 'spFlatOption'", Spinner.class);
        ((AdapterView<?>) flatOptionsView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onFlatSelected(p2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {

            }
        });

        cancelView = Utils.findRequiredView(source, com.bralenia.adda.R.id.tvCancelPayment,
                "method 'onCancelClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AdvancePaymentFragment target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMessage = null;
        target.etAmount = null;
        target.etReamarks = null;
        target.textPay = null;
        target.spFlatOption = null;

        ((TextView) remarksView).setOnEditorActionListener(null);
        remarksView = null;

        payButtonView.setOnClickListener(null);
        payButtonView = null;

        ((AdapterView<?>) flatOptionsView).setOnItemSelectedListener(null);
        flatOptionsView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
