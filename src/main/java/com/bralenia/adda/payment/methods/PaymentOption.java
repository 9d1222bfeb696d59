package com.bralenia.adda.payment.methods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of payment_methods in the payonline_screen2_v2 response. An option with sub-options
 * (banks) is chosen through them; any other option is paid by its category.
 */
public class PaymentOption {
    @SerializedName("option_name")
    public String optionName;
    @SerializedName("category")
    public String category;
    @SerializedName("comment")
    public String comment;
    @SerializedName("sub_options")
    public List<BankingOption> subOptions;
    /** "1" shows the option as the recommended one. */
    @SerializedName("recommended")
    public String recommended;
}
