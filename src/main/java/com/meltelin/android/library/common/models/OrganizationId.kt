package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * There is no validation. Any string is wrapped and parceled unchanged.
 */
@JvmInline
@Serializable
value class OrganizationId(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationId> =
            object : Parcelable.Creator<OrganizationId> {
                // This must read the same single string that writeToParcel wrote. A null makes !!
                // throw.
                override fun createFromParcel(parcel: Parcel) = OrganizationId(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<OrganizationId>(size)
            }
    }
}
