/*
 * Wraps the readable form of a shard name as its own type; kotlinx serialization writes it as a
 * bare string and a parcel holds it as one string entry.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ShardReadableName(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    /**
     * Zero tells Android the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = ShardReadableName(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): ShardReadableName = ShardReadableName(value)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShardReadableName> =
            object : Parcelable.Creator<ShardReadableName> {
                // A null in the parcel makes the !! throw NullPointerException instead of creating
                // a wrapper.
                override fun createFromParcel(parcel: Parcel): ShardReadableName =
                    ShardReadableName(parcel.readString()!!)

                override fun newArray(size: Int): Array<ShardReadableName?> = arrayOfNulls(size)
            }
    }
}
