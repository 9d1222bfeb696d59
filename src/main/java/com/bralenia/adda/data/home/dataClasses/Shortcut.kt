/*
 * Makes shortcut data Parcelable so Android can pass it between components. The Parcel constructor
 * must read the seven fields in exactly the order writeToParcel writes them, or values land in the
 * wrong properties.
 */
package com.bralenia.adda.data.home.dataClasses

import android.os.Parcel
import android.os.Parcelable
import com.bralenia.adda.data.home.ShortcutAction

data class Shortcut(val action: ShortcutAction, val name: String, val url: String, val inApp: Boolean, val image: String,
                    val lockedMsg: String, val knowMoreLink: String?) : Parcelable {

    /**
     * A null string read back becomes empty, so a null knowMoreLink returns as "". An empty or
     * unknown action name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
            ShortcutAction.valueOf(parcel.readString() ?: ""),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action.name)
        parcel.writeString(name)
        parcel.writeString(url)
        // The Boolean is stored as one byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (inApp) 1 else 0)
        parcel.writeString(image)
        parcel.writeString(lockedMsg)
        parcel.writeString(knowMoreLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Shortcut> {
        override fun createFromParcel(parcel: Parcel): Shortcut {
            return Shortcut(parcel)
        }

        override fun newArray(size: Int): Array<Shortcut?> {
            return arrayOfNulls(size)
        }
    }

}
