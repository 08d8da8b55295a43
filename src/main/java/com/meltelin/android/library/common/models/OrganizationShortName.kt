/*
 * Wraps an organization's short name string, serialized as the bare string and parceled as a
 * single string. Companion statics give Java construction, printing, hashing and equality over the
 * raw string.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class OrganizationShortName(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // This is the only field written, and createFromParcel reads it back with readString.
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        /**
         * Returns the raw string after wrapping, with no length limit or format check.
         */
        @JvmStatic fun constructor_impl(value: String): String = OrganizationShortName(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): OrganizationShortName = OrganizationShortName(value)
        @JvmStatic fun toString_impl(value: String): String = OrganizationShortName(value).toString()
        /**
         * Equals the string's hashCode, so "ab" gives 3105.
         */
        @JvmStatic fun hashCode_impl(value: String): Int = OrganizationShortName(value).hashCode()
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationShortName> =
            object : Parcelable.Creator<OrganizationShortName> {
                // A null string in the parcel makes the !! operator throw NullPointerException.
                override fun createFromParcel(parcel: Parcel) = OrganizationShortName(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<OrganizationShortName>(size)
            }
    }
}
