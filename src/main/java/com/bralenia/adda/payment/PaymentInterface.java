package com.bralenia.adda.payment;

import com.bralenia.adda.payment.methods.BankingOption;

/**
 * Implemented by PaymentActivity, which moves the flow from method choice to summary to gateway
 * launch.
 */
public interface PaymentInterface {
    /**
     * Null when the activity was started without a payment type extra.
     */
    PaymentActivity.PaymentType getPaymentType();

    /**
     * Set the payment method.
     *
     * @param option payment method selected by the user.
     */
    void setPaymentMethod(BankingOption option, float payableAmount, String description);

    /**
     * Start the payment.
     *
     * @param amount amount to be paid.
     * @param option bank/card/wallet selected by the user.
     * @param description description.
     */
    void initPayment(float amount, BankingOption option, String description);
}
