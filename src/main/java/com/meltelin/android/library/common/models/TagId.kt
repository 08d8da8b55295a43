/*
 * Gives tag identifier strings their own type; kotlinx serialization sees the bare string and
 * Android parcels store it as one string.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class TagId(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        /**
         * Round-trips through the wrapper, returning the input string unchanged because
         * construction does no checks.
         */
        @JvmStatic fun constructor_impl(value: String): String = TagId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): TagId = TagId(value)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TagId> = object : Parcelable.Creator<TagId> {
            override fun createFromParcel(parcel: Parcel): TagId = TagId(parcel.readString()!!)

            override fun newArray(size: Int): Array<TagId?> = arrayOfNulls(size)
        }
    }
}
