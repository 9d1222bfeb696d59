/*
 * Holds a documents listing with owner, member and admin labels, and lets it be passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the
 * exact same field order. Nullable list and Boolean fields are written with a leading 0 or 1
 * presence flag, so null survives the round trip.
 */
package com.bralenia.adda.documents.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentsOwnerTenantData(
    val documents: List<DocumentsFile>?,
    val owners: String?,
    val others: String?,
    val others_label: String?,
    val should_show_add_cta: Boolean?,
    val all_owners_label: String?,
    val all_members_label: String?,
    val admin_label: String?
) :Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Layout is a presence flag, then the size, then each element; for example, two files
        // write 1, 2, file, file, and null writes only 0.
        if (documents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(documents.size)
            for (i in documents.indices) {
                dest.writeParcelable(documents[i], flags)
            }
        }
        // writeString accepts null, so the string fields need no flag.
        dest.writeString(owners)
        dest.writeString(others)
        dest.writeString(others_label)
        // Stored as a presence flag plus a value; for example, false writes 1, 0 and null writes
        // 0.
        if (should_show_add_cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (should_show_add_cta) 1 else 0)
        }
        dest.writeString(all_owners_label)
        dest.writeString(all_members_label)
        dest.writeString(admin_label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentsOwnerTenantData> =
            object : Parcelable.Creator<DocumentsOwnerTenantData> {
                override fun createFromParcel(`in`: Parcel): DocumentsOwnerTenantData {
                    var documents: MutableList<DocumentsFile?>? = null
                    // Reads in the same order as writeToParcel; any mismatch would shift every
                    // later field.
                    if (`in`.readInt() != 0) {
                        val _length = `in`.readInt()
                        documents = ArrayList(_length)
                        for (_i in 0 until _length) {
                            // Uses this class's class loader to rebuild each DocumentsFile.
                            documents.add(`in`.readParcelable(DocumentsOwnerTenantData::class.java.classLoader))
                        }
                    }
                    val owners = `in`.readString()
                    val others = `in`.readString()
                    val others_label = `in`.readString()
                    var should_show_add_cta: Boolean? = null
                    // A zero flag leaves the value null, and otherwise a nonzero second int means
                    // true.
                    if (`in`.readInt() != 0) {
                        should_show_add_cta = `in`.readInt() != 0
                    }
                    val all_owners_label = `in`.readString()
                    val all_members_label = `in`.readString()
                    val admin_label = `in`.readString()
                    // The list was built as nullable elements, so it is cast to the declared
                    // element type.
                    @Suppress("UNCHECKED_CAST")
                    return DocumentsOwnerTenantData(
                        documents as List<DocumentsFile>?,
                        owners,
                        others,
                        others_label,
                        should_show_add_cta,
                        all_owners_label,
                        all_members_label,
                        admin_label
                    )
                }

                // Required by Parcelable.Creator for building typed arrays.
                override fun newArray(size: Int): Array<DocumentsOwnerTenantData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
