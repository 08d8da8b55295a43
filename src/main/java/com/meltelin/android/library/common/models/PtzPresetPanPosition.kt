package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import app.serializers.PtzPresetPanPositionSerializer
import kotlinx.serialization.Serializable

/** A PtzPresetPanPosition value, serialized as the bare number by PtzPresetPanPositionSerializer. */
@JvmInline
@Serializable(with = PtzPresetPanPositionSerializer::class)
value class PtzPresetPanPosition(val value: Int) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): Int = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: Int): Int = value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: Int): PtzPresetPanPosition = PtzPresetPanPosition(value)

        @JvmField
        val CREATOR: Parcelable.Creator<PtzPresetPanPosition> = ModelParcelCreator(11) as Parcelable.Creator<PtzPresetPanPosition>
    }
}
