/*
 * Wraps a magic code string. It serializes as a bare string and crosses a Parcel as one string,
 * and the companion gives Java static helpers for construction, hashing, equality and printing.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class MagicCode(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // This single field is the whole payload, and createFromParcel reads it back at the same
        // position.
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = MagicCode(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): MagicCode = MagicCode(value)
        /**
         * "xyz" becomes "MagicCode(value=xyz)", so the text contains the raw code.
         */
        @JvmStatic fun toString_impl(value: String): String = MagicCode(value).toString()
        @JvmStatic fun hashCode_impl(value: String): Int = MagicCode(value).hashCode()
        /**
         * Compares contents, which matches the rule for two MagicCode wrappers being equal.
         */
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
        @JvmField
        val CREATOR: Parcelable.Creator<MagicCode> =
            object : Parcelable.Creator<MagicCode> {
                // The !! throws NullPointerException when the parcel holds null at this position.
                override fun createFromParcel(parcel: Parcel) = MagicCode(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<MagicCode>(size)
            }
    }
}
