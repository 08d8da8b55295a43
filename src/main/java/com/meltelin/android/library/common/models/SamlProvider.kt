package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class SamlProvider(public override val value: String) : SsoProvider, Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<SamlProvider> = ModelParcelCreator(20)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
