package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import app.serializers.PtzPresetNameSerializer
import kotlinx.serialization.Serializable

/** A PtzPresetName value, serialized as the bare string by PtzPresetNameSerializer. */
@JvmInline
@Serializable(with = PtzPresetNameSerializer::class)
value class PtzPresetName(val value: String) : Parcelable {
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
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): PtzPresetName = PtzPresetName(value)

        @JvmField
        val CREATOR: Parcelable.Creator<PtzPresetName> = ModelParcelCreator(10) as Parcelable.Creator<PtzPresetName>
    }
}
