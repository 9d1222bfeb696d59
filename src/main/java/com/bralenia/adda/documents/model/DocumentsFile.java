/*
 * Holds one document's metadata and lets it pass between Android components as a Parcelable. Gson
 * fills the fields from server JSON by their snake_case names. writeToParcel and the Parcel
 * constructor must write and read the fields in the same order.
 */
package com.bralenia.adda.documents.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class DocumentsFile implements Parcelable {

    private long file_id;
    private String file_description;
    private String file_category;
    private long file_owner_id;
    private String file_upload_date;
    private String file_full_url;
    private String file_original_name;
    private String owner_image_name;
    private String owner_firstname;
    private String owner_lastname;
    private boolean can_edit;
    private String name;

    /**
     * Sets only the three text fields; the ids stay 0, can_edit stays false and the rest stay
     * null.
     */
    public DocumentsFile(String file_description, String file_full_url, String file_original_name) {
        this.file_description = file_description;
        this.file_full_url = file_full_url;
        this.file_original_name = file_original_name;
    }


    /**
     * Reads in exactly the order writeToParcel writes, which is not the declaration order. A new
     * field must go at the same place in both methods, or every later value comes back shifted.
     */
    protected DocumentsFile(Parcel in) {
        file_id = in.readLong();
        file_description = in.readString();
        file_upload_date = in.readString();
        file_original_name = in.readString();
        file_full_url = in.readString();
        owner_firstname = in.readString();
        owner_lastname = in.readString();
        file_category = in.readString();
        file_owner_id = in.readLong();
        owner_image_name = in.readString();
        name = in.readString();
        // A boolean travels as one byte, and any nonzero value reads as true.
        can_edit = in.readByte() != 0;
    }

    public static final Creator<DocumentsFile> CREATOR = new Creator<DocumentsFile>() {
        @Override
        public DocumentsFile createFromParcel(Parcel in) {
            return new DocumentsFile(in);
        }

        @Override
        public DocumentsFile[] newArray(int size) {
            return new DocumentsFile[size];
        }
    };

    public long getFile_id() {
        return file_id;
    }

    public String getFile_description() {
        return file_description;
    }

    public String getFile_category() {
        return file_category;
    }

    public long getFile_owner_id() {
        return file_owner_id;
    }

    public String getFile_upload_date() {
        return file_upload_date;
    }

    public String getFile_full_url() {
        return file_full_url;
    }

    public String getFile_original_name() {
        return file_original_name;
    }

    public String getOwner_image_name() {
        return owner_image_name;
    }

    public String getOwner_first_name() {
        return owner_firstname;
    }

    public String getOwner_lastname() {
        return owner_lastname;
    }

    public String getName() {
        return name;
    }

    public boolean canEdit() {
        return can_edit;
    }

    /**
     * This is the only setter, so edit permission is the one field that can change after creation.
     */
    public void setEdit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(file_id);
        dest.writeString(file_description);
        dest.writeString(file_upload_date);
        dest.writeString(file_original_name);
        dest.writeString(file_full_url);
        dest.writeString(owner_firstname);
        dest.writeString(owner_lastname);
        dest.writeString(file_category);
        dest.writeLong(file_owner_id);
        dest.writeString(owner_image_name);
        dest.writeString(name);
        // true is written as 1 and false as 0, which matches the read in the Parcel constructor.
        dest.writeByte((byte) (can_edit ? 1 : 0));
    }
}
