package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class SupportTokenMagicCode(
    val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SupportTokenMagicCode> =
            object : Parcelable.Creator<SupportTokenMagicCode> {
                // Reads back the single string from writeToParcel; the !! turns a null in a
                // malformed parcel into an immediate exception.
                override fun createFromParcel(parcel: Parcel): SupportTokenMagicCode =
                    SupportTokenMagicCode(parcel.readString()!!)

                override fun newArray(size: Int): Array<SupportTokenMagicCode?> = arrayOfNulls(size)
            }
    }
}
