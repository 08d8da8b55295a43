/*
 * Wraps a token scope string as a separate type; kotlinx serialization handles it as the bare
 * string and a parcel stores it as one string.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class TokenScope(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents(): Int = 0

    /**
     * A single string per value, mirrored by createFromParcel, which reads one string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = TokenScope(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): TokenScope = TokenScope(value)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TokenScope> = object : Parcelable.Creator<TokenScope> {
            // Fails with NullPointerException through !! if the parcel has a null string in this
            // slot.
            override fun createFromParcel(parcel: Parcel): TokenScope = TokenScope(parcel.readString()!!)

            override fun newArray(size: Int): Array<TokenScope?> = arrayOfNulls(size)
        }
    }
}
