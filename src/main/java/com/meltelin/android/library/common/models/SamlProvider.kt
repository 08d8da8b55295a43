/*
 * Wraps a SAML provider string as a serializable, parcelable type that also implements
 * SsoProvider, so it can be passed where that interface is expected. The string is stored
 * unchecked.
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
public value class SamlProvider(public val value: String) : SsoProvider, Parcelable {
  // The compiled names of these members, as the Java callers of the tree call them.
  @OptIn(ExperimentalStdlibApi::class)
  @JvmExposeBoxed
  fun unbox_impl(): String = value

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    @JvmStatic fun constructor_impl(value: String): String = SamlProvider(value).value
    @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SamlProvider = SamlProvider(value)
    @JvmField
    public val CREATOR: Parcelable.Creator<SamlProvider> = ModelParcelCreator(20) as Parcelable.Creator<SamlProvider>
  }

  override fun describeContents(): Int = 0

  /**
   * Writes only the bare string; being an SsoProvider adds nothing to the Parcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
