/*
 * Wraps a MAC address string, serialized as the bare string and parceled as a single string.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class MacAddress(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        /**
         * Returns the raw string after wrapping it; no format is checked, so "xyz" passes through.
         */
        @JvmStatic fun constructor_impl(value: String): String = MacAddress(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): MacAddress = MacAddress(value)
        @JvmField
        val CREATOR: Parcelable.Creator<MacAddress> =
            object : Parcelable.Creator<MacAddress> {
                // A null string read here makes the !! operator throw NullPointerException.
                override fun createFromParcel(parcel: Parcel) = MacAddress(parcel.readString()!!)

                // Returns empty slots for the Parcel to fill when it reads an array.
                override fun newArray(size: Int) = arrayOfNulls<MacAddress>(size)
            }
    }
}
