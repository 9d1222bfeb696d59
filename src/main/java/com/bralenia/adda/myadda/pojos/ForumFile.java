/*
 * Describes one attachment file, read by Gson from either plain "file_*" keys or "discussion_*"
 * keys and carried between components as five Parcel strings. GalleryPost also builds instances by
 * hand through the no-arg constructor and setters.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ForumFile implements Parcelable{
    @SerializedName(value = "file_id", alternate = "discussion_file_id")
    private String fileid = null;
    @SerializedName(value = "file_type", alternate = "discussion_file_type")
    private String fileType = null;
    @SerializedName(value = "file_name", alternate = "discussion_file_name")
    private String fileName = null;
    @SerializedName(value = "file_url", alternate = "discussion_file_link")
    private String filelink = null;
    @SerializedName(value = "file_thumbnail_url", alternate = "discussion_file_thumbnail_link")
    private String fileThumbnailLink = null;

    /**
     * Reads the five strings in the order writeToParcel writes them. Reordering either side mixes
     * up the values, for example putting the link into the name.
     */
    protected ForumFile(Parcel in) {
        fileid = in.readString();
        fileType = in.readString();
        fileName = in.readString();
        filelink = in.readString();
        fileThumbnailLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileid);
        dest.writeString(fileType);
        dest.writeString(fileName);
        dest.writeString(filelink);
        dest.writeString(fileThumbnailLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ForumFile> CREATOR = new Creator<ForumFile>() {
        @Override
        public ForumFile createFromParcel(Parcel in) {
            return new ForumFile(in);
        }

        @Override
        public ForumFile[] newArray(int size) {
            return new ForumFile[size];
        }
    };

    /**
     * Leaves every field null; Gson, the Parcel constructor or the setters fill them afterwards.
     */
    public ForumFile(){


    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilelink() {
        return filelink;
    }

    public void setFilelink(String filelink) {
        this.filelink = filelink;
    }

    /**
     * Has no setter in this class, so the thumbnail link comes only from JSON or from a Parcel.
     */
    public String getFileThumbnailLink() {
        return fileThumbnailLink;
    }
}
