/*
 * Brings attachments from several sources into one shape: JSON from the server, a local File, a
 * ForumFile, a GalleryImage or a NoticeFileData. Its four string fields travel between screens as
 * a Parcelable, written and read in the same order: id, uri, name, type.
 */
package com.bralenia.adda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.myadda.pojos.ForumFile;

import java.io.File;

/**
 * A file attached to a post, note or member: its server id (for files already uploaded), its
 * URL, content uri or local path, a display name and its type ("image", or a document extension).
 */
public class FileInfo implements Parcelable {

    /**
     * Each field accepts either its main key or its alternate, so replies that use "file_id" or
     * "id" both fill id.
     */
    @SerializedName(value = "file_id", alternate = {"id"})
    private String id;

    @SerializedName(value = "url", alternate = {"file_url"})
    private String uri;

    @SerializedName(value = "name", alternate = {"file_name"})
    private String name;

    @SerializedName(value = "type", alternate = {"file_type"})
    private String type;

    public FileInfo(long id, String type, String name, String uri) {
        // The numeric id is kept as text, so 42 becomes "42".
        this.id = String.valueOf(id);
        this.type = type;
        this.name = name;
        this.uri = uri;
    }

    public FileInfo(File file) {
        // A local file has no server id, so id stays null. uri holds the absolute path, and the
        // type is worked out from the file name.
        this.uri = file.getAbsolutePath();
        this.name = file.getName();
        this.type = typeOf(name);
    }

    public FileInfo(ForumFile forumFile) {
        this.id = forumFile.getFileid();
        this.uri = forumFile.getFilelink();
        this.name = forumFile.getFileName();
        this.type = forumFile.getFileType();
    }

    public FileInfo(GalleryImage image) {
        // The id stays null here too, and the image's type is copied as it is.
        this.uri = image.getImageUrl();
        this.name = image.getName();
        this.type = image.getType();
    }

    public FileInfo(NoticeFileData file) {
        this(file.getFile_id(), file.getType(), file.getName(), file.getUrl());
    }

    protected FileInfo(Parcel in) {
        // These reads must follow exactly the order in which writeToParcel writes, or each value
        // lands in the wrong field.
        id = in.readString();
        uri = in.readString();
        name = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uri);
        dest.writeString(name);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * "image" for picture extensions, otherwise the lower-case extension itself ("pdf", "doc").
     */
    private static String typeOf(String fileName) {
        // Takes the text after the last dot and lower-cases it: "Scan.PDF" gives "pdf" and
        // "photo.JPG" gives "image". A name with no dot has lastIndexOf -1, so the whole name is
        // used, and "README" gives "readme".
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return "image";
            default:
                return ext;
        }
    }
}
