/*
 * Wraps a sensor alert event ID string as a distinct serializable and parcelable type; like the
 * other model wrappers here, it performs no checks on the text.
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
public value class SensorAlertEventId(public val value: String) : Parcelable {
  // The compiled names of these members, as the Java callers of the tree call them.
  @OptIn(ExperimentalStdlibApi::class)
  @JvmExposeBoxed
  fun unbox_impl(): String = value

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    @JvmStatic fun constructor_impl(value: String): String = SensorAlertEventId(value).value
    @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SensorAlertEventId = SensorAlertEventId(value)
    @JvmField
    public val CREATOR: Parcelable.Creator<SensorAlertEventId> = ModelParcelCreator(22) as Parcelable.Creator<SensorAlertEventId>
  }

  override fun describeContents(): Int = 0

  /**
   * Only the string goes into the Parcel, so the reading side has to take back one string at the
   * same position; flags is not used.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
