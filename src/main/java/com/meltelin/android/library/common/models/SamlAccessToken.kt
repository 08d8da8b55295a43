/*
 * Wraps a SAML access token string for serialization and Parcel transport. Beyond what the other
 * model wrappers offer, it exposes static toString, hashCode and equals helpers so Java callers
 * can treat the raw String like the wrapper.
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
public value class SamlAccessToken(public val value: String) : Parcelable {
  // The compiled names of these members, as the Java callers of the tree call them.
  @OptIn(ExperimentalStdlibApi::class)
  @JvmExposeBoxed
  fun unbox_impl(): String = value

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    @JvmStatic fun constructor_impl(value: String): String = SamlAccessToken(value).value
    @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): SamlAccessToken = SamlAccessToken(value)
    @JvmStatic fun toString_impl(value: String): String = SamlAccessToken(value).toString()
    @JvmStatic fun hashCode_impl(value: String): Int = SamlAccessToken(value).hashCode()
    /**
     * Equality is a plain String comparison of the two raw values, the same rule the value class
     * uses, so two tokens with equal text are equal.
     */
    @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
    @JvmField
    public val CREATOR: Parcelable.Creator<SamlAccessToken> = ModelParcelCreator(17) as Parcelable.Creator<SamlAccessToken>
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
