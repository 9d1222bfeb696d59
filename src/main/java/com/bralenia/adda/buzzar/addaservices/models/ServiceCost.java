/*
 * Holds one row of a service's cost breakup as five strings, read from JSON by Gson. It moves
 * between components as a Parcelable whose constructor and writeToParcel handle the fields in the
 * same order.
 */
package com.bralenia.adda.buzzar.addaservices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceCost implements Parcelable{

    /**
     * The JSON key is "for", a reserved word in Java that cannot serve as a field name.
     */
    @SerializedName("for")
    public String serviceCostFor;

    public String charge;

    public String ADDA_discount;

    public String comment;

    public String text;

    /**
     * Reads the five strings in the order writeToParcel writes them. Any null written comes back
     * as null.
     */
    protected ServiceCost(Parcel in) {
        serviceCostFor = in.readString();
        charge = in.readString();
        ADDA_discount = in.readString();
        comment = in.readString();
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceCostFor);
        dest.writeString(charge);
        dest.writeString(ADDA_discount);
        dest.writeString(comment);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceCost> CREATOR = new Creator<ServiceCost>() {
        @Override
        public ServiceCost createFromParcel(Parcel in) {
            return new ServiceCost(in);
        }

        @Override
        public ServiceCost[] newArray(int size) {
            return new ServiceCost[size];
        }
    };
}
