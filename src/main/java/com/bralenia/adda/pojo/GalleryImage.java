/*
 * Describes one picture or file in a picker or viewer grid, built from a URL, a content uri or a
 * FileInfo. It can be passed on as Serializable or as Parcelable. The parcel carries imageUrl,
 * name, type and the selection flag, in that order.
 */
package com.bralenia.adda.pojo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An image (or file) picked or shown in a gallery: its URL or content uri as a string, a display
 * name, its type ("image" unless set otherwise) and whether it is selected in a picker grid.
 */
public class GalleryImage implements Serializable, Parcelable {

    @SerializedName(value = "image_url", alternate = {"url", "file_url"})
    private String imageUrl;

    @SerializedName(value = "name", alternate = {"file_name"})
    private String name;

    /**
     * Every constructor except the FileInfo one leaves this at "image".
     */
    @SerializedName(value = "type", alternate = {"file_type"})
    private String type = "image";

    /**
     * Holds the selection state of the grid cell; toggleIsSelected flips it, and it survives
     * parcelling.
     */
    private boolean selected;

    public GalleryImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public GalleryImage(String imageUrl, boolean selected) {
        this.imageUrl = imageUrl;
        this.selected = selected;
    }

    public GalleryImage(String imageUrl, String name) {
        this.imageUrl = imageUrl;
        this.name = name;
    }

    public GalleryImage(String name, Uri uri) {
        // The uri is stored in its string form, next to the name that was passed in.
        this.imageUrl = uri.toString();
        this.name = name;
    }

    public GalleryImage(FileInfo fileInfo) {
        this.imageUrl = fileInfo.getUri();
        this.name = fileInfo.getName();
        // The type comes from the FileInfo and replaces the "image" default, so a document keeps
        // its extension type, such as "pdf".
        this.type = fileInfo.getType();
    }

    protected GalleryImage(Parcel in) {
        imageUrl = in.readString();
        name = in.readString();
        type = in.readString();
        // The flag is read back from one byte, and any non-zero value counts as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(type);
        // The flag is written as 1 or 0 and comes last, to match the read order in the constructor
        // above.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GalleryImage> CREATOR = new Creator<GalleryImage>() {
        @Override
        public GalleryImage createFromParcel(Parcel in) {
            return new GalleryImage(in);
        }

        @Override
        public GalleryImage[] newArray(int size) {
            return new GalleryImage[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Flips the flag in place: a tap on a selected cell deselects it.
     */
    public void toggleIsSelected() {
        selected = !selected;
    }
}
