/*
 * Parcelable carrier for flat number, block, flat ID, user type, an upload flag and a list of
 * image information. writeToParcel and CREATOR.createFromParcel must read and write in the same
 * order. Every nullable non-String field is preceded by a presence int, 0 for null and 1 for
 * present, while Strings go through writeString/readString, which carry null themselves.
 */
package com.bralenia.adda.createJoinAdda

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralenia.adda.pojo.ImageInformation

@SuppressLint("ParcelCreator")
data class VerificationData(
    val flatNo: String?,
    val block: String?,
    val flatID: String?,
    val userType: Int?,
    val shouldUploadDocument: Boolean?,
    val imageInformationArrayList: ArrayList<ImageInformation>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(flatNo)
            writeString(block)
            writeString(flatID)
            // For example, userType 3 writes 1 then 3, and null writes only 0, so the reader
            // checks the marker before reading a value.
            if (userType == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(userType)
            }
            if (shouldUploadDocument == null){
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is stored as an int, and the reader treats any non-zero value as
                // true.
                writeInt(if (shouldUploadDocument) 1 else 0)
            }
            if (imageInformationArrayList == null){
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the items so the reader knows how many serializable
                // objects follow.
                writeInt(imageInformationArrayList.size)
                for (item in imageInformationArrayList){
                    writeSerializable(item)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VerificationData> {
        override fun createFromParcel(parcel: Parcel): VerificationData {
            // Kotlin evaluates these arguments left to right, so each presence read is immediately
            // followed by its value read, matching the write order.
            return VerificationData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else arrayListOf<ImageInformation>().apply {
                    val length = parcel.readInt()
                    for (i in 0 until length) {
                        // Each item is cast back to ImageInformation after Java deserialization.
                        add(parcel.readSerializable() as ImageInformation)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<VerificationData?> {
            return arrayOfNulls(size)
        }
    }
}
