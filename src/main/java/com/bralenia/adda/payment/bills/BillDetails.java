/*
 * Holds one bill from the dues reply, filled from JSON by Gson through the serialized names, and
 * carries it between Android components as a Parcel. The reading constructor and writeToParcel are
 * a pair and must keep the same field order.
 */
package com.bralenia.adda.payment.bills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BillDetails implements Parcelable {
    @SerializedName("description")
    public String description;
    @SerializedName("fees_id")
    public int feesId;
    @SerializedName("bill_no")
    public String billno;
    @SerializedName("bill_total")
    public String billTotal;
    @SerializedName("remaining_amount")
    public String remainingAmount;
    @SerializedName("bill_date")
    public String billDate;
    @SerializedName("bill_due_date")
    public String billDueDate;
    @SerializedName("selected")
    public String selected;

    /**
     * Selection flag for the bill. The list checkbox flips it, and it is read when the chosen
     * bills and their total are worked out.
     */
    public boolean isEnabled;

    protected BillDetails(Parcel in) {
        description = in.readString();
        feesId = in.readInt();
        billno = in.readString();
        billDate = in.readString();
        billDueDate = in.readString();
        billTotal = in.readString();
        remainingAmount = in.readString();
        selected = in.readString();
        isEnabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reading constructor exactly. A new field goes in at the
        // same place in both, or every later field reads the wrong value.
        dest.writeString(description);
        dest.writeInt(feesId);
        dest.writeString(billno);
        dest.writeString(billDate);
        dest.writeString(billDueDate);
        dest.writeString(billTotal);
        dest.writeString(remainingAmount);
        dest.writeString(selected);
        // Written as 1 or 0. The constructor reads any non-zero byte as true.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }

    /**
     * Android finds this field by name when it rebuilds a bill from a Parcel. newArray returns an
     * array of nulls.
     */
    public static final Creator<BillDetails> CREATOR = new Creator<BillDetails>() {
        @Override
        public BillDetails createFromParcel(Parcel in) {
            return new BillDetails(in);
        }

        @Override
        public BillDetails[] newArray(int size) {
            return new BillDetails[size];
        }
    };
}
