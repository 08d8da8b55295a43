/*
 * Wraps a whole-second Long as a comparable value type that can be moved forward by a Duration,
 * with static helpers for equality, hashing and printing on raw longs.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.time.Duration

@JvmInline
@Serializable
value class TimeSeconds(val value: Long) : Parcelable, Comparable<TimeSeconds> {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): Long = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(value)
    }

    override operator fun compareTo(other: TimeSeconds): Int = value.compareTo(other.value)

    /**
     * Drops any fraction below a second: 100 plus 1500 ms gives 101, and 100 plus 999 ms stays
     * 100.
     */
    operator fun plus(other: Duration): TimeSeconds =
        TimeSeconds(value + other.inWholeSeconds)

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: Long): Long = TimeSeconds(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: Long): TimeSeconds = TimeSeconds(value)
        // Uses the generated toString, so 60 prints as TimeSeconds(value=60).
        @JvmStatic fun toString_impl(value: Long): String = TimeSeconds(value).toString()
        @JvmStatic fun hashCode_impl(value: Long): Int = TimeSeconds(value).hashCode()
        // Compares raw second counts directly, matching equality of two wrappers.
        @JvmStatic fun equals_impl0(first: Long, second: Long): Boolean = first == second

        // The readLong in this creator must mirror the writeLong in writeToParcel.
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSeconds> = object : Parcelable.Creator<TimeSeconds> {
            override fun createFromParcel(parcel: Parcel): TimeSeconds = TimeSeconds(parcel.readLong())

            override fun newArray(size: Int): Array<TimeSeconds?> = arrayOfNulls(size)
        }
    }
}
