package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * When used through the Parcelable interface, this value class is boxed, so a wrapper object is
 * created.
 */
@JvmInline
@Serializable
value class MagicToken(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MagicToken> =
            object : Parcelable.Creator<MagicToken> {
                // A null string in the parcel makes !! throw here.
                override fun createFromParcel(parcel: Parcel) = MagicToken(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<MagicToken>(size)
            }
    }
}
