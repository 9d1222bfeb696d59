/*
 * Holds one push payload entry. It is stored as a row of the Room table MessageData, keyed by id;
 * it passes between components as a Parcelable; and it can be filled from push data (a string map)
 * or from a Bundle. The map and Bundle constructors read the same keys, turn numeric strings into
 * longs with 0 for a missing key, and parse "extra" as JSON. timestamp is treated as seconds:
 * getTimeInMillis multiplies it by 1000. The parcel writes the fields in a fixed order, with extra
 * as its JSON text, and the reading constructor takes them back in the same order.
 */
package com.bralenia.adda.notifications.framework.pojo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@Entity
public class MessageData implements Parcelable {

    /**
     * Primary key: inserting an entry whose id already exists replaces that row, because the DAO
     * inserts with INSERT OR REPLACE.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("_id")
    public String id;

    public String type;

    public String title;

    public String body;

    public String imageUrl;

    public long targetId;

    public long subTargetId;

    public long aptId;

    public long timestamp;

    public JsonElement extra;

    /**
     * Throws NullPointerException if data is null. A numeric value that does not parse, such as
     * "12a", throws NumberFormatException from parseLong.
     */
    public MessageData(Map<String, String> data) throws NullPointerException {
        this.id = data.get("_id");
        this.type = data.get("type");
        this.title = data.get("title");
        this.body = data.get("body");
        this.imageUrl = data.get("imageUrl");
        this.targetId = parseLong(data.get("targetId"));
        this.subTargetId = parseLong(data.get("subTargetId"));
        this.aptId = parseLong(data.get("aptId"));
        this.timestamp = parseLong(data.get("timestamp"));

        String extraStr = data.get("extra");
        // A missing "extra" is replaced by an empty string before parsing; a malformed JSON value
        // makes the parse throw.
        extra = JsonParser.parseString(extraStr == null ? "" : extraStr);
    }

    /**
     * Every value is read with getString, so a numeric extra stored in the Bundle as a non-String
     * type reads as null and becomes 0.
     */
    public MessageData(Bundle extras) {
        id = extras.getString("_id");
        type = extras.getString("type");
        title = extras.getString("title");
        body = extras.getString("body");
        imageUrl = extras.getString("imageUrl");
        targetId = parseLong(extras.getString("targetId"));
        subTargetId = parseLong(extras.getString("subTargetId"));
        aptId = parseLong(extras.getString("aptId"));
        timestamp = parseLong(extras.getString("timestamp"));

        String extraStr = extras.getString("extra");
        extra = JsonParser.parseString(extraStr == null ? "" : extraStr);
    }

    public MessageData() {
    }

    protected MessageData(Parcel in) {
        id = in.readString();
        type = in.readString();
        title = in.readString();
        body = in.readString();
        imageUrl = in.readString();
        targetId = in.readLong();
        subTargetId = in.readLong();
        aptId = in.readLong();
        timestamp = in.readLong();
        String extraString = in.readString();
        // A null written by writeToParcel comes back as null rather than being parsed again.
        extra = extraString != null ? JsonParser.parseString(extraString) : null;
    }

    public static final Creator<MessageData> CREATOR = new Creator<MessageData>() {
        @Override
        public MessageData createFromParcel(Parcel in) {
            return new MessageData(in);
        }

        @Override
        public MessageData[] newArray(int size) {
            return new MessageData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(imageUrl);
        dest.writeLong(targetId);
        dest.writeLong(subTargetId);
        dest.writeLong(aptId);
        dest.writeLong(timestamp);
        // extra is carried as JSON text; the reading constructor parses it back into a
        // JsonElement.
        dest.writeString(extra != null ? extra.toString() : null);
    }

    public long getTimeInMillis() {
        // Converts seconds to milliseconds; for example, a timestamp of 90 gives 90000.
        return timestamp * 1000;
    }

    /**
     * A null string maps to 0 and "42" maps to 42; anything else goes to Long.parseLong unchanged.
     */
    private long parseLong(String number) {
        if(number == null) { return 0; }

        return Long.parseLong(number);
    }

    @Override
    public String toString() {
        return "MessageData{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", targetId=" + targetId +
                ", subTargetId=" + subTargetId +
                ", aptId=" + aptId +
                ", timestamp=" + timestamp +
                ", extra=" + extra +
                '}';
    }
}
