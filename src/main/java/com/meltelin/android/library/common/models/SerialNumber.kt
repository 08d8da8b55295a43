package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

/**
 * Serializable value class: JSON holds the plain string, and at runtime it is unboxed except when
 * used as Parcelable.
 */
@Serializable
@JvmInline
public value class SerialNumber(public val value: String) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<SerialNumber> = ModelParcelCreator(25)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
