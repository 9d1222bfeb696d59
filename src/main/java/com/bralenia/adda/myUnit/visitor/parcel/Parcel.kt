/*
 * Holds one parcel delivery record that Gson maps to and from JSON through the `@SerializedName`
 * keys and that Android can pass between components as a `Parcelable`. Writing to a `Parcel` and
 * rebuilding from one are mirror steps. `writeToParcel` writes the fields one after another, and
 * the secondary constructor, reached through `CREATOR`, reads them back in the same order.
 * Timestamps go through the `readZonedDateTime`/`writeZonedDateTime` helpers, flags travel as
 * single bytes, and the logs travel as a typed list. The platform class is always written as
 * `android.os.Parcel` because this class takes the name `Parcel`.
 */
package com.bralenia.adda.myUnit.visitor.parcel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bralenia.adda.myUnit.visitor.detail.VisitorVerificationLog
import com.bralenia.adda.utils.readZonedDateTime
import com.bralenia.adda.utils.writeZonedDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Every property is a `var` with a default, so `Parcel()` builds an empty record; only `otp`, the
 * three flags and `gatekeeperLogs` are non-null.
 */
data class Parcel(
        @Expose @SerializedName("parcel_id") var parcelId: String? = null,
        @Expose @SerializedName("otp") var otp: String = "",
        @Expose @SerializedName("delivered_at_gate") var deliveredGate: String? = null,
        @Expose @SerializedName("bulk_checkout_by_admin") var isAdminCollected: Boolean = false,
        @Expose @SerializedName("delivered_by") var deliveredBy: String? = null,
        @Expose @SerializedName("delivered_by_phone_number") var deliveredByPhoneNumber: String? = null,
        @Expose @SerializedName("delivery_time") var deliveryTime: ZonedDateTime? = null,

        @Expose @SerializedName("received_by") var receivedBy: String? = null,
        @Expose @SerializedName("approved_by") var approvedBy: String? = null,
        @Expose @SerializedName("collected_by") var collectedBy: String? = null,
        @Expose @SerializedName("collected_owner_image") var collectedOwnerImage: String? = null,
        @Expose @SerializedName("collected_time") var collectedTime: ZonedDateTime? = null,
        @Expose @SerializedName("parcel_company_image") var parcelCompanyImage: String? = null,
        @Expose @SerializedName("parcel_image_in") var parcelImageIn: String? = null,
        @Expose @SerializedName("parcel_image_out") var parcelImageOut: String? = null,
        @Expose @SerializedName("note") var note: String? = null,
        @Expose @SerializedName("is_parcel_collected") var isParcelCollected: Boolean = false,
        @Expose @SerializedName("gatekeeper_logs") var gatekeeperLogs: List<VisitorVerificationLog> = emptyList(),
        @Expose @SerializedName("is_approved_by_guard") var isApprovedByGuard: Boolean = false
): Parcelable {
    // Arguments are positional and must match the write order in `writeToParcel` exactly; swapping
    // a read here or a write there shifts every later field. A null `otp` becomes "" and a null
    // log list becomes empty.
    constructor(parcel: android.os.Parcel) : this(
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            (parcel.readByte() != 0.toByte())
            ,
            parcel.readString(),
            parcel.readString(),
            parcel.readZonedDateTime(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readZonedDateTime(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.createTypedArrayList(VisitorVerificationLog.CREATOR) ?: emptyList(),
            (parcel.readByte() != 0.toByte())
    ) {
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(parcelId)
        parcel.writeString(otp)
        parcel.writeString(deliveredGate)
        // Flags are written as 1 or 0 and read back as true for any nonzero byte.
        parcel.writeByte(if (isAdminCollected) 1 else 0)
        parcel.writeString(deliveredBy)
        parcel.writeString(deliveredByPhoneNumber)
        parcel.writeZonedDateTime(deliveryTime)
        parcel.writeString(receivedBy)
        parcel.writeString(approvedBy)
        parcel.writeString(collectedBy)
        parcel.writeString(collectedOwnerImage)
        parcel.writeZonedDateTime(collectedTime)
        parcel.writeString(parcelCompanyImage)
        parcel.writeString(parcelImageIn)
        parcel.writeString(parcelImageOut)
        parcel.writeString(note)
        parcel.writeByte(if (isParcelCollected) 1 else 0)
        // Each log is written by its own `writeToParcel` and read back through
        // `VisitorVerificationLog.CREATOR`.
        parcel.writeTypedList(gatekeeperLogs)
        parcel.writeByte(if (isApprovedByGuard) 1 else 0)
    }

    // Zero declares no file descriptors among the written contents.
    override fun describeContents() = 0

    // A companion named `CREATOR` is exposed as the static `CREATOR` field that Android looks up
    // to unparcel this type.
    companion object CREATOR : Parcelable.Creator<Parcel> {
        override fun createFromParcel(parcel: android.os.Parcel) = Parcel(parcel)

        /**
         * The array's slots start null until the caller fills them.
         */
        override fun newArray(size: Int) = arrayOfNulls<Parcel>(size)
    }
}
