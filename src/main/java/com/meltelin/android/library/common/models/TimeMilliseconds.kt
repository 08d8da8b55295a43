/*
 * Wraps a millisecond Long as a comparable value type that can be shifted by a kotlin.time
 * Duration; it serializes as the plain number and parcels as one long.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.time.Duration

@JvmInline
@Serializable
value class TimeMilliseconds(val value: Long) : Parcelable, Comparable<TimeMilliseconds> {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): Long = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(value)
    }

    /**
     * Truncates the Duration to whole milliseconds first, so 1000 plus 1.9999 ms gives 1001; Long
     * addition wraps silently on overflow.
     */
    operator fun plus(other: Duration): TimeMilliseconds =
        TimeMilliseconds(value + other.inWholeMilliseconds)

    /**
     * Same truncation as plus: 5000 minus 1.5 ms gives 4999.
     */
    operator fun minus(other: Duration): TimeMilliseconds =
        TimeMilliseconds(value - other.inWholeMilliseconds)

    /**
     * Orders by the raw count, so earlier times compare as smaller and <, > and sorting work on
     * wrappers directly.
     */
    override operator fun compareTo(other: TimeMilliseconds): Int = value.compareTo(other.value)

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: Long): Long = TimeMilliseconds(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: Long): TimeMilliseconds = TimeMilliseconds(value)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TimeMilliseconds> =
            object : Parcelable.Creator<TimeMilliseconds> {
                override fun createFromParcel(parcel: Parcel): TimeMilliseconds =
                    TimeMilliseconds(parcel.readLong())

                override fun newArray(size: Int): Array<TimeMilliseconds?> = arrayOfNulls(size)
            }
    }
}
