/*
 * Wraps an organization name string, serialized as the bare string and sent through a Parcel as
 * one string. Companion statics let Java create, print, hash and compare names.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class OrganizationName(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Written unchanged, and createFromParcel reads it back at the same position.
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = OrganizationName(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): OrganizationName = OrganizationName(value)
        /**
         * For "North" this returns "OrganizationName(value=North)".
         */
        @JvmStatic fun toString_impl(value: String): String = OrganizationName(value).toString()
        @JvmStatic fun hashCode_impl(value: String): Int = OrganizationName(value).hashCode()
        /**
         * Compares by content and by case, so "North" and "north" are not equal.
         */
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationName> =
            object : Parcelable.Creator<OrganizationName> {
                // The !! throws NullPointerException if the parcel holds null here.
                override fun createFromParcel(parcel: Parcel) = OrganizationName(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<OrganizationName>(size)
            }
    }
}
