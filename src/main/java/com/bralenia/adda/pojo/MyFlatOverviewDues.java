/*
 * Represents one bill or receipt row from a dues JSON response and can travel between Android
 * components as a Parcelable. Gson fills the string fields from the annotated keys, while the four
 * DateTime fields are built from the matching date strings the first time each getter runs and are
 * then reused. The Parcel constructor and writeToParcel must move the same fields in the same
 * order, and the date caches travel with the strings. Whether a row counts as an invoice or a
 * receipt is decided in both label methods by whether receipt_no is null.
 */
package com.bralenia.adda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyFlatOverviewDues implements Serializable, Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor and
     * to allocate arrays of them.
     */
    public static final Creator<MyFlatOverviewDues> CREATOR = new Creator<MyFlatOverviewDues>() {
        @Override
        public MyFlatOverviewDues createFromParcel(Parcel in) {
            return new MyFlatOverviewDues(in);
        }

        @Override
        public MyFlatOverviewDues[] newArray(int size) {
            return new MyFlatOverviewDues[size];
        }
    };
    @SerializedName("fees_id")
    private String fees_id;
    @SerializedName("bill_no")
    private String bill_no;
    @SerializedName("receipt_no")
    private String receipt_no;
    @SerializedName("bill_date")
    private String bill_date;
    @SerializedName("receipt_date")
    private String receipt_date;
    @SerializedName("bill_due_date")
    private String bill_due_date;
    @SerializedName("bill_total")
    private String bill_total;
    @SerializedName("remaining_amount")
    private String remaining_amount;
    @SerializedName("amount_refunded")
    private String amount_refunded;
    @SerializedName("amount_paid")
    private String amount_paid;
    @SerializedName("postedOn")
    private String postedOn;

    /**
     * Caches for the parsed dates. While one is null, its getter builds it from the matching
     * string and stores it.
     */
    private DateTime localisedDueDate;
    private DateTime localisedBillDate;
    private DateTime localisedPostedDate;
    private DateTime localisedReceiptDate;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a reordered or missing
     * read shifts every later value. readParcelable gives back null for a cache that was null when
     * written, and that date is then built on first use.
     */
    protected MyFlatOverviewDues(Parcel in) {
        fees_id = in.readString();
        bill_no = in.readString();
        receipt_no = in.readString();
        bill_date = in.readString();
        receipt_date = in.readString();
        bill_due_date = in.readString();
        bill_total = in.readString();
        remaining_amount = in.readString();
        amount_refunded = in.readString();
        amount_paid = in.readString();
        postedOn = in.readString();
        localisedDueDate = in.readParcelable(DateTime.class.getClassLoader());
        localisedBillDate = in.readParcelable(DateTime.class.getClassLoader());
        localisedPostedDate = in.readParcelable(DateTime.class.getClassLoader());
        localisedReceiptDate = in.readParcelable(DateTime.class.getClassLoader());
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public String getReceipt_date() {
        return receipt_date;
    }

    public String getAmount_refunded() {
        return amount_refunded;
    }

    public String getAmount_paid() {
        return amount_paid;
    }

    public String getPostedOn() {
        return postedOn;
    }

    /**
     * Builds the DateTime from bill_due_date once and returns the same object afterwards. The
     * class has no setter for the string, so the cache cannot fall out of step with it.
     */
    public DateTime getLocalisedDueDate() {
        if (localisedDueDate == null) {
            localisedDueDate = new DateTime(bill_due_date);
        }
        return localisedDueDate;
    }

    /**
     * Uses the same lazy pattern from bill_date. What a null or empty string produces depends on
     * the DateTime constructor.
     */
    public DateTime getLocalisedBillDate() {
        if (localisedBillDate == null) {
            localisedBillDate = new DateTime(bill_date);
        }
        return localisedBillDate;
    }

    public DateTime getLocalisedPostedDate() {
        if (localisedPostedDate == null) {
            localisedPostedDate = new DateTime(postedOn);
        }
        return localisedPostedDate;
    }

    public DateTime getLocalisedReceiptDate() {
        if (localisedReceiptDate == null) {
            localisedReceiptDate = new DateTime(receipt_date);
        }
        return localisedReceiptDate;
    }

    public String getFees_id() {
        return fees_id;
    }

    public String getBill_no() {
        return bill_no;
    }

    public String getBill_date() {
        return bill_date;
    }

    public String getBill_due_date() {
        return bill_due_date;
    }

    public String getBill_total() {
        return bill_total;
    }

    public String getRemaining_amount() {
        return remaining_amount;
    }

    /**
     * Returns the label "Bill No. " plus bill_no, for example "Bill No. 1024". A null bill_no is
     * printed as the text null.
     */
    public String getBill_number_amount() {

        return "Bill No. " + getBill_no();
    }

    /**
     * Picks the label by receipt_no. With receipt_no null and bill_no "57" it returns "Invoice No.
     * #57"; with receipt_no "R9" it returns "Receipt No. #R9". An empty receipt_no still counts as
     * a receipt.
     */
    public String getbillType() {
        if (receipt_no == null) {
            return "Invoice No. #" + getBill_no();
        } else {
            return "Receipt No. #" + getReceipt_no();
        }
    }

    /**
     * Returns 1 for an invoice and 2 for a receipt, using the same null test as getbillType, so
     * the two always agree.
     */
    public int getbillInvoiceType() {
        if (receipt_no == null) {
            int pos = 1;
            return pos;
        } else {
            int pos = 2;
            return pos;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings first and then the four DateTime caches through writeParcelable, which
     * records a null marker for any cache not yet built. The constructor depends on this exact
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fees_id);
        dest.writeString(bill_no);
        dest.writeString(receipt_no);
        dest.writeString(bill_date);
        dest.writeString(receipt_date);
        dest.writeString(bill_due_date);
        dest.writeString(bill_total);
        dest.writeString(remaining_amount);
        dest.writeString(amount_refunded);
        dest.writeString(amount_paid);
        dest.writeString(postedOn);
        dest.writeParcelable(localisedDueDate, flags);
        dest.writeParcelable(localisedBillDate, flags);
        dest.writeParcelable(localisedPostedDate, flags);
        dest.writeParcelable(localisedReceiptDate, flags);
    }

}
