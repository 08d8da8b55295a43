/*
 * Types a site identifier string so it is not confused with other ids; it serializes as the raw
 * string and parcels as a single string.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class SiteId(val value: String) : Parcelable {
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
        @JvmStatic fun constructor_impl(value: String): String = SiteId(value).value
        /**
         * Returns the wrapper object itself rather than its underlying string, for code that needs
         * the boxed type.
         */
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SiteId = SiteId(value)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SiteId> = object : Parcelable.Creator<SiteId> {
            // Reads back the one string writeToParcel wrote; a null there throws from !!.
            override fun createFromParcel(parcel: Parcel): SiteId = SiteId(parcel.readString()!!)

            override fun newArray(size: Int): Array<SiteId?> = arrayOfNulls(size)
        }
    }
}
