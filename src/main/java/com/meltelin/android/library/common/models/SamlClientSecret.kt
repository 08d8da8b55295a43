/*
 * Keeps a SAML client secret string in its own type so it can be serialized and written to a
 * Parcel without being mixed up with other string models.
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
public value class SamlClientSecret(public val value: String) : Parcelable {
  // The compiled names of these members, as the Java callers of the tree call them.
  @OptIn(ExperimentalStdlibApi::class)
  @JvmExposeBoxed
  fun unbox_impl(): String = value

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    @JvmStatic fun constructor_impl(value: String): String = SamlClientSecret(value).value
    @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SamlClientSecret = SamlClientSecret(value)
    @JvmField
    public val CREATOR: Parcelable.Creator<SamlClientSecret> = ModelParcelCreator(18) as Parcelable.Creator<SamlClientSecret>
  }

  /**
   * Returning 0 declares that the Parcel content holds no special objects such as file
   * descriptors, only the single string written below.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
