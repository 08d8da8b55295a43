/*
 * Wraps a shard name string and, besides parcel and serialization support, offers static helpers
 * that compare, hash and print raw strings as a ShardName would.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ShardName(val value: String) : Parcelable {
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
        @JvmStatic fun constructor_impl(value: String): String = ShardName(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): ShardName = ShardName(value)
        /**
         * Uses the generated value class toString, so "eu" prints as ShardName(value=eu).
         */
        @JvmStatic fun toString_impl(value: String): String = ShardName(value).toString()
        /**
         * The hash equals the hash of the wrapped string itself, so raw and wrapped forms hash
         * alike.
         */
        @JvmStatic fun hashCode_impl(value: String): Int = ShardName(value).hashCode()
        /**
         * Plain string equality by content, matching how two ShardName values compare.
         */
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShardName> = object : Parcelable.Creator<ShardName> {
            override fun createFromParcel(parcel: Parcel): ShardName = ShardName(parcel.readString()!!)

            override fun newArray(size: Int): Array<ShardName?> = arrayOfNulls(size)
        }
    }
}
