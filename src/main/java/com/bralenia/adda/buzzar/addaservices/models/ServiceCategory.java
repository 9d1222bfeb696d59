/*
 * Parcelable category model whose public fields Gson fills from the category_* JSON keys. All five
 * are strings, the id included, and any of them stays null when its key is missing.
 */
package com.bralenia.adda.buzzar.addaservices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A services category: its name, logo, banner and an optional offer tag.
 */
public class ServiceCategory implements Parcelable {
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("category_logo")
    public String categoryLogo;
    @SerializedName("category_banner")
    public String categoryBanner;
    @SerializedName("category_offer")
    public String categoryOffer;

    public ServiceCategory() {
    }

    /**
     * The read order must match writeToParcel field for field; otherwise, for example, the name
     * would land in categoryId.
     */
    protected ServiceCategory(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        categoryLogo = in.readString();
        categoryBanner = in.readString();
        categoryOffer = in.readString();
    }

    /**
     * CREATOR lets categories be passed through intents and bundles.
     */
    public static final Creator<ServiceCategory> CREATOR = new Creator<ServiceCategory>() {
        @Override
        public ServiceCategory createFromParcel(Parcel in) {
            return new ServiceCategory(in);
        }

        @Override
        public ServiceCategory[] newArray(int size) {
            return new ServiceCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(categoryLogo);
        dest.writeString(categoryBanner);
        dest.writeString(categoryOffer);
    }
}
