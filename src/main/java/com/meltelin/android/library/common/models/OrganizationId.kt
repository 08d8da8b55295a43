/*
 * Wraps an organization identifier string, serialized as the bare string and parceled as one
 * string. Companion statics let Java build, hash, compare and print it.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class OrganizationId(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A single string is the whole payload, and createFromParcel reads it back with
        // readString.
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = OrganizationId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): OrganizationId = OrganizationId(value)
        /**
         * For "org1" this returns "OrganizationId(value=org1)".
         */
        @JvmStatic fun toString_impl(value: String): String = OrganizationId(value).toString()
        /**
         * Matches the string's own hashCode, so "a" gives 97 and hashes agree with the wrapped
         * form.
         */
        @JvmStatic fun hashCode_impl(value: String): Int = OrganizationId(value).hashCode()
        /**
         * Compares strings by content, the same rule the value class uses for equality.
         */
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationId> =
            object : Parcelable.Creator<OrganizationId> {
                override fun createFromParcel(parcel: Parcel) = OrganizationId(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<OrganizationId>(size)
            }
    }
}
