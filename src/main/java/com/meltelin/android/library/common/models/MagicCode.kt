package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class MagicCode(val value: String) : Parcelable {
    /**
     * 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MagicCode> =
            object : Parcelable.Creator<MagicCode> {
                // Mirrors the single writeString in writeToParcel. A missing or null string makes
                // !! throw NullPointerException.
                override fun createFromParcel(parcel: Parcel) = MagicCode(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<MagicCode>(size)
            }
    }
}
