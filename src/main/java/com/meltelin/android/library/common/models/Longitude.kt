/*
 * Wraps a longitude Double. kotlinx serialization encodes it as the bare number, and a Parcel
 * carries it as one double.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class Longitude(val value: Double) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): Double = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // One double is the whole payload, and createFromParcel reads it back with readDouble.
        parcel.writeDouble(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        /**
         * No range is checked, so any Double comes back unchanged, including NaN or 200.0.
         */
        @JvmStatic fun constructor_impl(value: Double): Double = Longitude(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: Double): Longitude = Longitude(value)
        @JvmField
        val CREATOR: Parcelable.Creator<Longitude> =
            object : Parcelable.Creator<Longitude> {
                override fun createFromParcel(parcel: Parcel) = Longitude(parcel.readDouble())

                // Returns an array of nulls of the given size, which the Parcel then fills.
                override fun newArray(size: Int) = arrayOfNulls<Longitude>(size)
            }
    }
}
