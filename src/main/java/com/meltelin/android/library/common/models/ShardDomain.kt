/*
 * Gives a shard domain string its own type so it cannot be mixed with other string ids;
 * serialization sees the bare string and parcels carry it as a single string.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ShardDomain(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = ShardDomain(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): ShardDomain = ShardDomain(value)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShardDomain> = object : Parcelable.Creator<ShardDomain> {
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position.
            override fun createFromParcel(parcel: Parcel): ShardDomain = ShardDomain(parcel.readString()!!)

            override fun newArray(size: Int): Array<ShardDomain?> = arrayOfNulls(size)
        }
    }
}
