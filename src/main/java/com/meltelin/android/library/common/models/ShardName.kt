package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ShardName(val value: String) : Parcelable {
    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShardName> = object : Parcelable.Creator<ShardName> {
            // Must mirror writeToParcel exactly; a null string read from the parcel throws rather
            // than building an empty name.
            override fun createFromParcel(parcel: Parcel): ShardName = ShardName(parcel.readString()!!)

            override fun newArray(size: Int): Array<ShardName?> = arrayOfNulls(size)
        }
    }
}
