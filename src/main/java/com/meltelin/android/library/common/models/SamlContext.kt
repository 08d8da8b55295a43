/*
 * Wraps a SAML context string as a type that kotlinx.serialization can encode and Android can put
 * in a Parcel, with no validation of the text.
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
public value class SamlContext(public val value: String) : Parcelable {
  // The compiled names of these members, as the Java callers of the tree call them.
  @OptIn(ExperimentalStdlibApi::class)
  @JvmExposeBoxed
  fun unbox_impl(): String = value

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    @JvmStatic fun constructor_impl(value: String): String = SamlContext(value).value
    @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SamlContext = SamlContext(value)
    /**
     * Android looks up a public static field with exactly this name to rebuild the object from a
     * Parcel; JvmField makes it a plain static field rather than a getter.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SamlContext> = ModelParcelCreator(19) as Parcelable.Creator<SamlContext>
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
