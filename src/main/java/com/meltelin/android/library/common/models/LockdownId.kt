/*
 * Wraps a lockdown identifier string. kotlinx serialization writes it as the bare string, an
 * Android Parcel carries it as a single string, and the companion gives Java static helpers.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class LockdownId(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // This is the only field written, and createFromParcel reads it back in the same single
        // step.
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        /**
         * Builds a wrapper and returns its raw string, so the Java caller gets the unwrapped
         * value.
         */
        @JvmStatic fun constructor_impl(value: String): String = LockdownId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): LockdownId = LockdownId(value)
        /**
         * For "abc" this returns "LockdownId(value=abc)".
         */
        @JvmStatic fun toString_impl(value: String): String = LockdownId(value).toString()
        /**
         * Equals the string's own hash, so "a" gives 97.
         */
        @JvmStatic fun hashCode_impl(value: String): Int = LockdownId(value).hashCode()
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
        @JvmField
        val CREATOR: Parcelable.Creator<LockdownId> =
            object : Parcelable.Creator<LockdownId> {
                // The !! throws NullPointerException if the parcel holds a null string at this
                // position.
                override fun createFromParcel(parcel: Parcel) = LockdownId(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<LockdownId>(size)
            }
    }
}
