/*
 * Parcelable banner model that Gson fills by the JSON names below; the image may arrive as either
 * image_url or image. Its fields are private and have only getters, so the shown code sets them
 * only through Gson or unparcelling.
 */
package com.bralenia.adda.buzzar.addaservices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A services banner (what's new, offers): it opens a category, a service or a web page.
 * catId stays -1 and serviceId 0 when the banner has none.
 */
public class ServiceBanner implements Parcelable {
    @SerializedName("banner_id")
    private long bannerId;
    /**
     * Gson keeps this -1 when cat_id is absent, because it builds the object through the
     * no-argument constructor. The value also travels through the parcel.
     */
    @SerializedName("cat_id")
    private int catId = -1;
    @SerializedName("service_id")
    private long serviceId;
    @SerializedName(value = "image_url", alternate = {"image"})
    private String imageUrl;
    @SerializedName("web_url")
    private String webUrl;

    public ServiceBanner() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Changing one order without the
     * other shifts every later field.
     */
    protected ServiceBanner(Parcel in) {
        bannerId = in.readLong();
        catId = in.readInt();
        serviceId = in.readLong();
        imageUrl = in.readString();
        webUrl = in.readString();
    }

    public static final Creator<ServiceBanner> CREATOR = new Creator<ServiceBanner>() {
        @Override
        public ServiceBanner createFromParcel(Parcel in) {
            return new ServiceBanner(in);
        }

        @Override
        public ServiceBanner[] newArray(int size) {
            return new ServiceBanner[size];
        }
    };

    public long getBannerId() {
        return bannerId;
    }

    public int getCatId() {
        return catId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bannerId);
        dest.writeInt(catId);
        dest.writeLong(serviceId);
        dest.writeString(imageUrl);
        dest.writeString(webUrl);
    }
}
