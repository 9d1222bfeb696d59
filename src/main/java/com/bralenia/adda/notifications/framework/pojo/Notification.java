/*
 * Holds the display part of a push message as strings (icon, title, body, color, tag and channel
 * id) and is Parcelable. It is built from a title and body, copied from a Firebase
 * RemoteMessage.Notification, or read back from a Parcel in the same field order that
 * writeToParcel uses.
 */
package com.bralenia.adda.notifications.framework.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

public class Notification implements Parcelable {

    public String icon;
    public String title;
    public String body;
    public String color;
    public String tag;
    public String channelId;

    /**
     * Only title and body are set; the other four fields stay null.
     */
    public Notification(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public Notification(RemoteMessage.Notification notification) {
        // A null source leaves every field null instead of throwing.
        if(notification == null) { return; }

        this.icon = notification.getIcon();
        this.title = notification.getTitle();
        this.body = notification.getBody();
        this.color = notification.getColor();
        this.tag = notification.getTag();
        this.channelId = notification.getChannelId();
    }

    protected Notification(Parcel in) {
        icon = in.readString();
        title = in.readString();
        body = in.readString();
        color = in.readString();
        tag = in.readString();
        channelId = in.readString();
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings are written in the order the Parcel constructor reads them back, and the
        // two must change together.
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(color);
        dest.writeString(tag);
        dest.writeString(channelId);
    }

    @Override
    public String toString() {
        return "Notification{" +
                "icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", color='" + color + '\'' +
                ", tag='" + tag + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}
