/*
 * Parcelable holder for a visitor company's name, image and category. Gson annotations map the
 * JSON keys company_name, image and category onto the public fields. The parcel constructor must
 * read the strings in the same order that writeToParcel writes them.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorCompanyData implements Parcelable {

    @Expose
    @SerializedName(value = "company_name")
    public String companyName;

    @Expose
    @SerializedName(value = "image")
    public String image;

    @Expose
    @SerializedName(value = "category")
    public String category;

    /**
     * A no-argument constructor lets Gson and other callers create an empty instance and fill the
     * fields later.
     */
    public VisitorCompanyData() {

    }

    /**
     * Reads in writeToParcel's order: name, image, category. Reordering either side would silently
     * swap values between fields.
     */
    protected VisitorCompanyData(Parcel in) {
        companyName = in.readString();
        image = in.readString();
        category = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(image);
        dest.writeString(category);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild instances, including arrays, from a Parcel.
     */
    public static final Creator<VisitorCompanyData> CREATOR = new Creator<VisitorCompanyData>() {
        @Override
        public VisitorCompanyData createFromParcel(Parcel in) {
            return new VisitorCompanyData(in);
        }

        @Override
        public VisitorCompanyData[] newArray(int size) {
            return new VisitorCompanyData[size];
        }
    };
}
