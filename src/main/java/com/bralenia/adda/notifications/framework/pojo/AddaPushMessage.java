/*
 * Carries one incoming push message: an optional display part (Notification), the data payload
 * (MessageData) and an int source tag. The Firebase RemoteMessage constructor fills both parts and
 * sets source to 1, and the three-argument constructor lets callers choose the source. With Gson,
 * the JSON key "notify" maps to the notification field. It is Parcelable; the parcel holds
 * notification, then data, then source, and the reading constructor takes them back in that order.
 */
package com.bralenia.adda.notifications.framework.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.annotations.SerializedName;

public class AddaPushMessage implements Parcelable {

    @SerializedName("notify")
    public Notification notification;

    public MessageData data;

    private int source;

    public AddaPushMessage(Notification notification, MessageData data, int source) {
        this.data = data;
        this.notification = notification;
        this.source = source;
    }

    public AddaPushMessage(RemoteMessage remoteMessage) {
        // Only messages that carry a display part have one, so for other messages notification
        // stays null.
        if (remoteMessage.getNotification() != null) {
            this.notification = new Notification(remoteMessage.getNotification());
        }

        // The data payload is always wrapped, even when the message carries no data entries.
        this.data = new MessageData(remoteMessage.getData());
        this.source = 1;
    }

    public AddaPushMessage() {
    }

    protected AddaPushMessage(Parcel in) {
        notification = in.readParcelable(Notification.class.getClassLoader());
        data = in.readParcelable(MessageData.class.getClassLoader());
        source = in.readInt();
    }

    public int getSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires data to be set; it returns true when the payload has no type value.
     */
    public boolean isNotResolvable() {
        return data.type == null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay the same as the read order in the Parcel constructor.
        dest.writeParcelable(notification, flags);
        dest.writeParcelable(data, flags);
        dest.writeInt(source);
    }

    @Override
    public String toString() {
        return "AddaPushMessage{" +
                "notification=" + notification +
                ", data=" + data +
                ", source=" + source +
                '}';
    }

    public static final Creator<AddaPushMessage> CREATOR = new Creator<AddaPushMessage>() {
        @Override
        public AddaPushMessage createFromParcel(Parcel in) {
            return new AddaPushMessage(in);
        }

        @Override
        public AddaPushMessage[] newArray(int size) {
            return new AddaPushMessage[size];
        }
    };
}
