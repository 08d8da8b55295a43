package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

/**
 * Value class: stored as a bare String, but boxed whenever it is handled as a Parcelable.
 */
@Serializable
@JvmInline
public value class SamlAccessToken(public val value: String) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<SamlAccessToken> = ModelParcelCreator(17)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
