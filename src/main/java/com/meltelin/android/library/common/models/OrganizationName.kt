package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * There is no validation. Any string is wrapped and parceled unchanged.
 */
@JvmInline
@Serializable
value class OrganizationName(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationName> =
            object : Parcelable.Creator<OrganizationName> {
                // Reads back the one string from writeToParcel. A null string makes !! throw
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel) = OrganizationName(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<OrganizationName>(size)
            }
    }
}
