/*
 * One statement entry as read from JSON, with amounts and dates kept as strings. It labels itself
 * as an invoice or a receipt depending on whether a receipt number is present.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FullStatement implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("postedOn")
    private String postedOn;
    @SerializedName("enteredOn")
    private String enteredOn;
    @SerializedName("bill_no")
    private String bill_no;
    @SerializedName("receipt_no")
    private String receipt_no;
    @SerializedName("account")
    private String account;
    @SerializedName("paid")
    private String paid;
    @SerializedName("due")
    private String due;
    @SerializedName("close_amount")
    private String close_amount;
    @SerializedName("fees_id")
    private String fees_id;
    @SerializedName("display_heading")
    private String display_heading;
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }
    public String getPostedOn(){
        return postedOn;
    }
    public String getEnteredOn(){
        return enteredOn;
    }
    private String getBill_no(){
        return bill_no;
    }
    private String getReceipt_no(){
        return receipt_no;
    }
    public String getAccount(){
        return account;
    }
    public String getPaid(){
        return paid;
    }
    public String getDue(){
        return due;
    }

    public String getClose_amount() {
        return close_amount;
    }

    public String getFees_id() {
        return fees_id;
    }

    /**
     * An empty receipt_no marks an invoice: bill_no "42" with receipt_no "" gives "Invoice No.
     * #42", while receipt_no "7" gives "Receipt No. #7". receipt_no must not be null, since equals
     * is called on it.
     */
    public String getbillType(){
        return receipt_no.equals("")?
                "Invoice No. #"+getBill_no():("Receipt No. #"+getReceipt_no());
    }

    /**
     * Uses the same test as getbillType, so "1" always pairs with the invoice label and "2" with
     * the receipt label.
     */
    public String getbillInvoiceType(){
        return receipt_no.equals("")?"1":"2";
    }

    public String getUrl() {
        return url;
    }

    public String getDisplay_heading() {
        return display_heading;
    }
}
