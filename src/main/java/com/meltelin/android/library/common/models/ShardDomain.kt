package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ShardDomain(val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShardDomain> = object : Parcelable.Creator<ShardDomain> {
            override fun createFromParcel(parcel: Parcel): ShardDomain = ShardDomain(parcel.readString()!!)

            override fun newArray(size: Int): Array<ShardDomain?> = arrayOfNulls(size)
        }
    }
}
