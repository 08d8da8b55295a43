/*
 * Wraps a one-time password string, serialized as the bare string and carried through a Parcel as
 * one string.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class OneTimePassword(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Written unchanged, and createFromParcel reads the same single string back.
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        /**
         * Returns the raw string after wrapping; no length or digit check is made, so any string
         * is kept.
         */
        @JvmStatic fun constructor_impl(value: String): String = OneTimePassword(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): OneTimePassword = OneTimePassword(value)
        @JvmField
        val CREATOR: Parcelable.Creator<OneTimePassword> =
            object : Parcelable.Creator<OneTimePassword> {
                // The !! throws NullPointerException when the parcel holds null here.
                override fun createFromParcel(parcel: Parcel) = OneTimePassword(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<OneTimePassword>(size)
            }
    }
}
