/*
 * Holds one direct message as received from the server in JSON, with both parties' ids, names and
 * flats, and can be passed between Android components as a Parcelable. The message time is parsed
 * lazily from its UTC string and cached. The neighbour fields and isSentByMe are derived by
 * initSender from the logged-in owner id and keep their defaults until it is called. Equality
 * looks only at text, sender and time.
 */
package com.bralenia.adda.direct_messages.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.helpers.UserDataHelper;

import org.threeten.bp.Instant;

public class DirectMessage implements Parcelable {
    @SerializedName("dm_id")
    public String dmId;
    @SerializedName("dm_apt_id")
    public String dmAptId;
    @SerializedName("dm_sender_owner_id")
    public String dmSenderOwnerId;
    @SerializedName("dm_receiver_owner_id")
    public String dmReceiverOwnerId;
    @SerializedName("dm_message")
    public String dmMessage;
    @SerializedName("dm_time")
    public String dmTime;
    @SerializedName("dm_sorce_owner_deleted")
    public String dmSorceOwnerDeleted;
    @SerializedName("dm_destination_owner_deleted")
    public String dmDestinationOwnerDeleted;
    @SerializedName("dm_owner_pair")
    public String dmOwnerPair;
    @SerializedName("sender_name")
    public String senderName;
    @SerializedName("sender_flat")
    public String senderFlat;
    @SerializedName("display_image")
    public String displayImage;
    @SerializedName("receiver_name")
    public String receiverName;
    @SerializedName("receiver_flat")
    public String receiverFlat;
    @SerializedName("show_indicator")
    public Boolean showIndicator;

    /**
     * Cache for the parsed dmTime; it is not written to the parcel, so a restored copy parses
     * again on first use.
     */
    private Instant zonedDmTime = null;
    /**
     * Transient fields are skipped by Gson, and none of the derived fields are parcelled; they
     * hold values only after initSender runs.
     */
    private transient String neighbourName;
    private transient String neighbourId;
    private transient String neighbourFlat;
    private boolean isSentByMe;


    /**
     * Builds a message from only text, time and sender id; every other field stays null.
     */
    public DirectMessage(String message, String timestampUtc, String senderId) {
        dmMessage = message;
        dmTime = timestampUtc;
        dmSenderOwnerId = senderId;
    }

    /**
     * Parsing happens once; later calls return the cached Instant, so changing dmTime afterwards
     * does not change the result.
     */
    public Instant getZonedDmTime() {
        if (zonedDmTime == null) {
            zonedDmTime = DateTimeUtil.parseUtcInstant(dmTime);
        }

        return zonedDmTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        DirectMessage dm = (DirectMessage) obj;

        // Other fields such as dmId are ignored, so two objects with the same text, sender id and
        // time string count as the same message.
        return (dm.dmMessage.equals(this.dmMessage) && dm.dmSenderOwnerId.equals(this.dmSenderOwnerId) &&
                dm.dmTime.equals(this.dmTime));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value into the wrong field.
     */
    protected DirectMessage(Parcel in) {
        this.zonedDmTime = null;
        this.dmId = in.readString();
        this.dmAptId = in.readString();
        this.dmSenderOwnerId = in.readString();
        this.dmReceiverOwnerId = in.readString();
        this.dmMessage = in.readString();
        this.dmTime = in.readString();
        this.dmSorceOwnerDeleted = in.readString();
        this.dmDestinationOwnerDeleted = in.readString();
        this.dmOwnerPair = in.readString();
        this.senderName = in.readString();
        this.senderFlat = in.readString();
        this.displayImage = in.readString();
        this.receiverName = in.readString();
        this.receiverFlat = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte isShowIndicatorVal = in.readByte();
        // Example: a stored byte 2 gives Boolean.FALSE, 1 gives TRUE and 0 gives null.
        this.showIndicator = isShowIndicatorVal == 0x00 ? null : Boolean.valueOf(isShowIndicatorVal == 0x01);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dmId);
        dest.writeString(this.dmAptId);
        dest.writeString(this.dmSenderOwnerId);
        dest.writeString(this.dmReceiverOwnerId);
        dest.writeString(this.dmMessage);
        dest.writeString(this.dmTime);
        dest.writeString(this.dmSorceOwnerDeleted);
        dest.writeString(this.dmDestinationOwnerDeleted);
        dest.writeString(this.dmOwnerPair);
        dest.writeString(this.senderName);
        dest.writeString(this.senderFlat);
        dest.writeString(this.displayImage);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverFlat);
        // Packs the nullable Boolean into one byte using the three-way scheme the parcel
        // constructor decodes.
        dest.writeByte((byte) (this.showIndicator == null ? 0x00 : this.showIndicator ? 0x01 : 0x02));
    }

    /**
     * Lets Android rebuild single messages and message arrays from a parcel.
     */
    public static final Parcelable.Creator<DirectMessage> CREATOR = new Parcelable.Creator<DirectMessage>() {
        @Override
        public DirectMessage createFromParcel(Parcel source) {
            return new DirectMessage(source);
        }

        @Override
        public DirectMessage[] newArray(int size) {
            return new DirectMessage[size];
        }
    };

    public String getNeighbourId() {
        return neighbourId;
    }

    public String getNeighbourName() {
        return neighbourName;
    }

    public String getNeighbourFlat() {
        return neighbourFlat;
    }

    public boolean isSentByMe() {
        return isSentByMe;
    }

    /**
     * Example: if the logged-in owner id equals dmReceiverOwnerId rather than the sender id,
     * isSentByMe is false and the neighbour fields take the sender's id, flat and name.
     */
    public void initSender() {
        isSentByMe = UserDataHelper.getOwnerId().equals(dmSenderOwnerId);
        neighbourId = isSentByMe ? dmReceiverOwnerId: dmSenderOwnerId;
        neighbourFlat = isSentByMe ? receiverFlat: senderFlat;
        neighbourName = isSentByMe ? receiverName: senderName;
    }

}
