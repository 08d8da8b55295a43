package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class RecoveryCode(public val value: String) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RecoveryCode> = ModelParcelCreator(15)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Only the string is written; value is non-null, so the parcel never holds a null string here.
    parcel.writeString(value)
  }
}
