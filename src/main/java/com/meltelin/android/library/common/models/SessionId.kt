/*
 * Wraps a session identifier string in a zero-cost value class that travels through kotlinx
 * serialization as the bare string and through Android parcels as one written string.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class SessionId(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents(): Int = 0

    /**
     * Writes only the raw string, so createFromParcel must read exactly one string back in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        /**
         * Builds the wrapper and hands back its raw string unchanged, since the class has no init
         * checks.
         */
        @JvmStatic fun constructor_impl(value: String): String = SessionId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SessionId = SessionId(value)
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SessionId> = object : Parcelable.Creator<SessionId> {
            override fun createFromParcel(parcel: Parcel): SessionId = SessionId(parcel.readString()!!)

            override fun newArray(size: Int): Array<SessionId?> = arrayOfNulls(size)
        }
    }
}
