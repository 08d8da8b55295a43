/*
 * Wraps a magic token string. kotlinx serialization writes it as the bare string, a Parcel carries
 * it as one string, and the companion gives Java static entry points.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class MagicToken(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Writes the token unchanged, and createFromParcel reads it back with readString.
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = MagicToken(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): MagicToken = MagicToken(value)
        /**
         * For "t1" this returns "MagicToken(value=t1)", so the raw token appears in the text.
         */
        @JvmStatic fun toString_impl(value: String): String = MagicToken(value).toString()
        /**
         * Same as the string's hashCode, so "a" gives 97 and raw and wrapped tokens hash alike.
         */
        @JvmStatic fun hashCode_impl(value: String): Int = MagicToken(value).hashCode()
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
        @JvmField
        val CREATOR: Parcelable.Creator<MagicToken> =
            object : Parcelable.Creator<MagicToken> {
                // Throws NullPointerException through !! if the parcel holds null here.
                override fun createFromParcel(parcel: Parcel) = MagicToken(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<MagicToken>(size)
            }
    }
}
