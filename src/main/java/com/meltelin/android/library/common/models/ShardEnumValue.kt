package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ShardEnumValue(val value: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShardEnumValue> =
            object : Parcelable.Creator<ShardEnumValue> {
                // Reads the single Int written by writeToParcel. Unlike the string wrappers, there
                // is no null case, so any Int round-trips unchanged.
                override fun createFromParcel(parcel: Parcel): ShardEnumValue = ShardEnumValue(parcel.readInt())

                override fun newArray(size: Int): Array<ShardEnumValue?> = arrayOfNulls(size)
            }
    }
}
