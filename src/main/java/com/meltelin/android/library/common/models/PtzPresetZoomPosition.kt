/*
 * Wraps a zoom preset integer in its own type that kotlinx.serialization can encode and Android
 * can pass between components in a Parcel. The wrapper adds no checks, so any Int is accepted,
 * including zero or a negative number.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class PtzPresetZoomPosition(public val value: Int) : Parcelable {
  // The compiled names of these members, as the Java callers of the tree call them.
  @OptIn(ExperimentalStdlibApi::class)
  @JvmExposeBoxed
  fun unbox_impl(): Int = value

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    /**
     * Builds the wrapper and hands back its raw Int, so Java sees the unwrapped value.
     */
    @JvmStatic fun constructor_impl(value: Int): Int = PtzPresetZoomPosition(value).value
    @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: Int): PtzPresetZoomPosition = PtzPresetZoomPosition(value)
    @JvmField
    public val CREATOR: Parcelable.Creator<PtzPresetZoomPosition> = ModelParcelCreator(14) as Parcelable.Creator<PtzPresetZoomPosition>
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(value)
  }
}
