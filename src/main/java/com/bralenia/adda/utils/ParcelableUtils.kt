/*
 * Extension helpers that write values into an Android Parcel and read them back. A Parcel is a
 * flat sequence, so each reader must run in the same order, and over the same layout, as its
 * matching writer. The layouts are: a boolean is an int 1 or 0; a LocalDate is three ints; a
 * ZonedDateTime is epoch seconds, nanos and zone id; an enum is its ordinal; nullable values sit
 * behind an int presence marker. parcelableCreator wraps a read lambda into a Parcelable.Creator.
 */
package com.bralenia.adda.utils

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Any non-zero int reads back as true, not only the 1 that writeBoolean writes.
 */
fun Parcel.readBoolean() =
        readInt() != 0


fun Parcel.writeBoolean(value: Boolean) {
    writeInt(if (value) 1 else 0)
}


object ParcelableUtils {
    /**
     * Reads year, month and day in the order writeLocalDate writes them.
     */
    fun Parcel.readLocalDate(): LocalDate {
        val year = readInt()
        val month = readInt()
        val day = readInt()
        return LocalDate.of(year, month, day)
    }

    fun Parcel.writeLocalDate(date: LocalDate) {
        this.writeInt(date.year)
        this.writeInt(date.monthValue)
        this.writeInt(date.dayOfMonth)
    }

    @JvmStatic
    fun readZonedDateTime(parcel: Parcel): ZonedDateTime? {
        val seconds = parcel.readLong()
        if (seconds == -1L) return null
        val nanos = parcel.readInt()
        val zone = ZoneId.of(parcel.readString())
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(seconds, nanos.toLong()), zone)
    }

    @JvmStatic
    fun writeToParcel(zonedDateTime: ZonedDateTime?, dest: Parcel) {
        if (zonedDateTime == null) {
            dest.writeLong(-1L)
            return
        }
        dest.writeLong(zonedDateTime.toEpochSecond())
        dest.writeInt(zonedDateTime.nano)
        dest.writeString(zonedDateTime.zone.id)
    }
}


fun Parcel.readZonedDateTime(): ZonedDateTime? {
    return ParcelableUtils.readZonedDateTime(this)
}

fun Parcel.writeZonedDateTime(zonedDateTime: ZonedDateTime?) {
    ParcelableUtils.writeToParcel(zonedDateTime, this)
}

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T : Enum<T>> Parcel.readEnum(): T? {
    val ordinal = readInt()
    return if (ordinal >= 0) {
        enumValues<T>()[ordinal]
    } else {
        null
    }
}

/**
 * Null is written as -1, which readEnum turns back into null.
 */
fun <T : Enum<T>> Parcel.writeEnum(value: T?) {
    writeInt(value?.ordinal ?: -1)
}

/**
 * The reader lambda runs only when the marker is non-zero, so it reads just the value's own
 * fields.
 */
inline fun <T> Parcel.readNullable(reader: () -> T): T? {
    val hasValue = readInt() != 0
    return if(hasValue){
        reader.invoke()
    } else null
}
inline fun <T> Parcel.writeNullable(value:T?,writer: (T) -> Unit){
    if(value != null){
        writeInt(1)
        writer(value)
    }else{
        writeInt(0)
    }
}
/**
 * Mirrors writeTypedObjectCompat: an int marker comes first, then the creator reads the object
 * body.
 */
fun <T:Parcelable> Parcel.readTypedObjectCompat(c:Parcelable.Creator<T>):T? {
    val hasValue = readInt() != 0
    return if(hasValue){
        c.createFromParcel(this)
    }else null
}

fun <T:Parcelable> Parcel.writeTypedObjectCompat(value:T?, parcelableFlags: Int) {
    if(value != null){
        writeInt(1)
        value.writeToParcel(this, parcelableFlags)
    }else{
        writeInt(0)
    }
}

/**
 * newArray fills the array with nulls. T is reified so arrayOfNulls can build a typed array.
 */
inline fun <reified T> parcelableCreator(noinline create: (Parcel) -> T): Parcelable.Creator<T> {
    return object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = create(source)
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
}
