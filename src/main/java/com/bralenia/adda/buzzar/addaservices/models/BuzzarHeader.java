/*
 * Groups a header name with its service categories and, separately, a list of banners; Gson reads
 * the name from "header_name". Parceling carries only the name and the categories, which
 * writeToParcel and the Parcel constructor handle in the same order. As a result, bannerList comes
 * back null after a round trip.
 */
package com.bralenia.adda.buzzar.addaservices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuzzarHeader implements Parcelable {

    @SerializedName("header_name")
    private String headerName;

    private List<ServiceCategory> categories;

    private List<ServiceBanner> bannerList;

    /**
     * Sets only the banners. headerName and categories stay null until their setters are called.
     */
    public BuzzarHeader(List<ServiceBanner> bannerList) {
        this.bannerList = bannerList;
    }

    protected BuzzarHeader(Parcel in) {
        headerName = in.readString();
        categories = in.createTypedArrayList(ServiceCategory.CREATOR);
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public List<ServiceCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<ServiceCategory> categories) {
        this.categories = categories;
    }

    public List<ServiceBanner> getBannerList() {
        return bannerList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerName);
        dest.writeTypedList(categories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BuzzarHeader> CREATOR = new Creator<BuzzarHeader>() {
        @Override
        public BuzzarHeader createFromParcel(Parcel in) {
            return new BuzzarHeader(in);
        }

        @Override
        public BuzzarHeader[] newArray(int size) {
            return new BuzzarHeader[size];
        }
    };
}
