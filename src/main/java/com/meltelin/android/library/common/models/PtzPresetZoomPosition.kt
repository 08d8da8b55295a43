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
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PtzPresetZoomPosition> = ModelParcelCreator(14)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The parcel form is exactly one int, the zoom value, with nothing written before or after it.
    parcel.writeInt(value)
  }
}
