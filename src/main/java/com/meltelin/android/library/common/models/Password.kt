package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import app.serializers.ModelParcelCreator
import app.serializers.PasswordSerializer
import kotlinx.serialization.Serializable

/** A Password value, serialized as the bare string by PasswordSerializer. */
@JvmInline
@Serializable(with = PasswordSerializer::class)
value class Password(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): Password = Password(value)

        @JvmField
        val CREATOR: Parcelable.Creator<Password> = ModelParcelCreator(4) as Parcelable.Creator<Password>
    }
}
