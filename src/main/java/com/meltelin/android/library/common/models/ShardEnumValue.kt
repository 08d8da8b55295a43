/*
 * Wraps an Int shard enum code as a distinct type; it is serialized as the plain number and
 * parcelled with writeInt and readInt.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ShardEnumValue(val value: Int) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): Int = value

    override fun describeContents(): Int = 0

    /**
     * One int per value; the reader in CREATOR must stay in step, reading an int, not a string or
     * long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: Int): Int = ShardEnumValue(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: Int): ShardEnumValue = ShardEnumValue(value)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShardEnumValue> =
            object : Parcelable.Creator<ShardEnumValue> {
                // readInt cannot yield null, so unlike the string wrappers no null check is needed
                // here.
                override fun createFromParcel(parcel: Parcel): ShardEnumValue = ShardEnumValue(parcel.readInt())

                override fun newArray(size: Int): Array<ShardEnumValue?> = arrayOfNulls(size)
            }
    }
}
