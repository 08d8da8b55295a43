package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Only the string is written, and createFromParcel reads it back in the same single step.
 */
@JvmInline
@Serializable
value class LockdownId(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockdownId> =
            object : Parcelable.Creator<LockdownId> {
                // A null string in the parcel makes !! throw NullPointerException here.
                override fun createFromParcel(parcel: Parcel) = LockdownId(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<LockdownId>(size)
            }
    }
}
