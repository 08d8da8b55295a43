/*
 * Gives a recovery code string its own type for serialization and Parcel transport; the value is
 * stored as given, with no trimming, length or format check.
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
public value class RecoveryCode(public val value: String) : Parcelable {
  // The compiled names of these members, as the Java callers of the tree call them.
  @OptIn(ExperimentalStdlibApi::class)
  @JvmExposeBoxed
  fun unbox_impl(): String = value

  @OptIn(ExperimentalStdlibApi::class)
  public companion object {
    @JvmStatic fun constructor_impl(value: String): String = RecoveryCode(value).value
    @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): RecoveryCode = RecoveryCode(value)
    @JvmField
    public val CREATOR: Parcelable.Creator<RecoveryCode> = ModelParcelCreator(15) as Parcelable.Creator<RecoveryCode>
  }

  override fun describeContents(): Int = 0

  /**
   * Writes only the string, so whatever reads this type back through CREATOR must read exactly one
   * string; flags are ignored.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
  }
}
