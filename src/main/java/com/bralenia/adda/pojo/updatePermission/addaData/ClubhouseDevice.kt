package com.bralenia.adda.pojo.updatePermission.addaData

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A clubhouse door controller reached over Bluetooth LE, as configured for the adda. The door
 * opens when openCommand is written to the write characteristic; devices with count support also
 * keep an occupancy count readable from the read characteristic. device is the scanned Bluetooth
 * device, null until it is found.
 */
data class ClubhouseDevice(
    @SerializedName("id")
    @Expose
    val clubhouseId: Long = 0,
    @SerializedName("device_name")
    @Expose
    val deviceName: String = "",
    @SerializedName("name")
    @Expose
    val name: String? = null,
    // Text written to the write characteristic to open the door.
    @SerializedName("open_command")
    @Expose
    val openCommand: String? = null,
    @SerializedName("mac_address")
    @Expose
    val macAddress: String? = null,
    @SerializedName("service_uuid")
    @Expose
    val serviceUuid: String? = null,
    @SerializedName("read_charact_uuid")
    @Expose
    val readCharactUuid: String? = null,
    @SerializedName("write_charact_uuid")
    @Expose
    val writeCharactUuid: String? = null,
    @SerializedName("door_message")
    @Expose
    val doorMessage: String? = null,
    @SerializedName("max_count")
    @Expose
    val maxCount: Int = 0,
    // "true" when the user is a member with access to this clubhouse.
    @SerializedName("has_access")
    @Expose
    val hasAccess: String? = null,
    // False while dues are pending; doorMessage then says why.
    @SerializedName("should_open_door")
    @Expose
    val should_open_door: Boolean = true,
    @SerializedName("count_support")
    @Expose
    val countSupport: Boolean = false,
    // Seconds after an open before the count is read again.
    @SerializedName("repeat_get_count_in")
    @Expose
    val repeatGetCountIn: Int = 5,
    @SerializedName("count")
    @Expose
    var count: Int = 0,
    @Transient
    var device: BluetoothDevice? = null
) : Parcelable {

    fun getDisplayName(): String = if (name.isNullOrEmpty()) deviceName else name

    fun hasNoAccess(): Boolean = hasAccess != "true" || !should_open_door

    fun hasCountSupport(): Boolean = countSupport

    /**
     * The text written to open the door; with count support it carries the current count.
     */
    fun getOpenMessage(): String {
        val message = openCommand ?: ""
        return if (hasCountSupport()) "$message:$count" else message
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(BluetoothDevice::class.java.classLoader)
    )

    // Same order as the parcel constructor reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(clubhouseId)
        parcel.writeString(deviceName)
        parcel.writeString(name)
        parcel.writeString(openCommand)
        parcel.writeString(macAddress)
        parcel.writeString(serviceUuid)
        parcel.writeString(readCharactUuid)
        parcel.writeString(writeCharactUuid)
        parcel.writeString(doorMessage)
        parcel.writeInt(maxCount)
        parcel.writeString(hasAccess)
        parcel.writeByte(if (should_open_door) 1 else 0)
        parcel.writeByte(if (countSupport) 1 else 0)
        parcel.writeInt(repeatGetCountIn)
        parcel.writeInt(count)
        parcel.writeParcelable(device, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClubhouseDevice> {
        override fun createFromParcel(parcel: Parcel): ClubhouseDevice = ClubhouseDevice(parcel)

        override fun newArray(size: Int): Array<ClubhouseDevice?> = arrayOfNulls(size)
    }
}
