package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * There is no validation or length limit. Any string is wrapped and parceled unchanged.
 */
@JvmInline
@Serializable
value class OrganizationShortName(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationShortName> =
            object : Parcelable.Creator<OrganizationShortName> {
                // This mirrors the single writeString in writeToParcel. A null string makes !!
                // throw NullPointerException.
                override fun createFromParcel(parcel: Parcel) = OrganizationShortName(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<OrganizationShortName>(size)
            }
    }
}
