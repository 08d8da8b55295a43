package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class SiteId(val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Always writes a non-null string because value is non-null; the !! in createFromParcel
        // depends on that.
        dest.writeString(value)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SiteId> = object : Parcelable.Creator<SiteId> {
            override fun createFromParcel(parcel: Parcel): SiteId = SiteId(parcel.readString()!!)

            override fun newArray(size: Int): Array<SiteId?> = arrayOfNulls(size)
        }
    }
}
