/*
 * Wraps a sensor zone ID string as a distinct type for serialization and Parcel transport, so a
 * zone ID can't be passed where another ID string type is required.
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
public value class SensorZoneId(public val value: String) : Parcelable {
  // The compiled names of these members, as the Java callers of the tree call them.
  @OptIn(ExperimentalStdlibApi::class)
  @JvmExposeBoxed
  fun unbox_impl(): String = value

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    @JvmStatic fun constructor_impl(value: String): String = SensorZoneId(value).value
    @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SensorZoneId = SensorZoneId(value)
    @JvmField
    public val CREATOR: Parcelable.Creator<SensorZoneId> = ModelParcelCreator(24) as Parcelable.Creator<SensorZoneId>
  }

  override fun describeContents(): Int = 0

  /**
   * Writes just the one string, which must match what CREATOR reads back; an empty string is
   * written as is, and flags are ignored.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
