package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class ResetToken(public val value: String) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ResetToken> = ModelParcelCreator(16)
  }

  /**
   * Zero tells Android the parcel carries no file descriptors or other special objects.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
