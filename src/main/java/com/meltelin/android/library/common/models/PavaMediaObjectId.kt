package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import app.serializers.PavaMediaObjectIdSerializer
import kotlinx.serialization.Serializable

/** A PavaMediaObjectId value, serialized as the bare string by PavaMediaObjectIdSerializer. */
@JvmInline
@Serializable(with = PavaMediaObjectIdSerializer::class)
value class PavaMediaObjectId(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): PavaMediaObjectId = PavaMediaObjectId(value)

        @JvmField
        val CREATOR: Parcelable.Creator<PavaMediaObjectId> = ModelParcelCreator(6) as Parcelable.Creator<PavaMediaObjectId>
    }
}
