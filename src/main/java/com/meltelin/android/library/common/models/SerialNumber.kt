package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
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
    public val CREATOR: Parcelable.Creator<SerialNumber> = object : Parcelable.Creator<SerialNumber> {
      // ModelParcelCreator(25) did this, but as Java it can't build a value class.
      override fun createFromParcel(parcel: Parcel): SerialNumber = SerialNumber(parcel.readString()!!)
      override fun newArray(size: Int): Array<SerialNumber?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
