/*
 * Wraps a support token code string in a value class that serializes as the bare string, parcels
 * as one string, and exposes static helpers that work on raw strings.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class SupportTokenMagicCode(
    val value: String
) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents(): Int = 0

    /**
     * The reader in CREATOR must consume exactly this one string for the round trip to hold.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = SupportTokenMagicCode(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SupportTokenMagicCode = SupportTokenMagicCode(value)
        /**
         * Prints through the generated toString, giving SupportTokenMagicCode(value=...) with the
         * raw code inside.
         */
        @JvmStatic fun toString_impl(value: String): String = SupportTokenMagicCode(value).toString()
        @JvmStatic fun hashCode_impl(value: String): Int = SupportTokenMagicCode(value).hashCode()
        /**
         * Compares raw codes by string content, the same result as comparing two wrappers.
         */
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SupportTokenMagicCode> =
            object : Parcelable.Creator<SupportTokenMagicCode> {
                override fun createFromParcel(parcel: Parcel): SupportTokenMagicCode =
                    SupportTokenMagicCode(parcel.readString()!!)

                override fun newArray(size: Int): Array<SupportTokenMagicCode?> = arrayOfNulls(size)
            }
    }
}
