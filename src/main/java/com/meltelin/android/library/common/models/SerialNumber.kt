/*
 * Gives a serial number string its own serializable, parcelable type, stored exactly as given,
 * with no format or length check.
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
public value class SerialNumber(public val value: String) : Parcelable {
  // The compiled names of these members, as the Java callers of the tree call them.
  @OptIn(ExperimentalStdlibApi::class)
  @JvmExposeBoxed
  fun unbox_impl(): String = value

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    @JvmStatic fun constructor_impl(value: String): String = SerialNumber(value).value
    @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SerialNumber = SerialNumber(value)
    /**
     * Android finds this field by name to recreate a SerialNumber from a Parcel; JvmField exposes
     * it as a static field instead of a companion getter, and ModelParcelCreator does the actual
     * reading.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SerialNumber> = ModelParcelCreator(25) as Parcelable.Creator<SerialNumber>
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
