/*
 * Wraps an integer model identifier, serialized as a bare number and parceled as one int.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ModelId(val value: Int) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): Int = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // One int is the whole payload, and createFromParcel reads it with readInt at the same
        // position.
        parcel.writeInt(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        /**
         * Accepts any Int, including zero and negatives, and returns it unchanged.
         */
        @JvmStatic fun constructor_impl(value: Int): Int = ModelId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: Int): ModelId = ModelId(value)
        @JvmField
        val CREATOR: Parcelable.Creator<ModelId> =
            object : Parcelable.Creator<ModelId> {
                override fun createFromParcel(parcel: Parcel) = ModelId(parcel.readInt())

                // Returns an array of nulls of the requested size, which the Parcel fills.
                override fun newArray(size: Int) = arrayOfNulls<ModelId>(size)
            }
    }
}
