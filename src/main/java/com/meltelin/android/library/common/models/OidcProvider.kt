/*
 * Wraps an OIDC provider string that also serves as an SsoProvider. It is serialized as the bare
 * string and parceled as a single string.
 */
package com.meltelin.android.library.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Because it implements an interface, the value is boxed whenever it is used through the
 * SsoProvider type.
 */
@JvmInline
@Serializable
value class OidcProvider(val value: String) : SsoProvider, Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // This is the only field written, and createFromParcel reads it back with readString.
        parcel.writeString(value)
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = OidcProvider(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): OidcProvider = OidcProvider(value)
        @JvmField
        val CREATOR: Parcelable.Creator<OidcProvider> =
            object : Parcelable.Creator<OidcProvider> {
                // The !! throws NullPointerException when a null string is read.
                override fun createFromParcel(parcel: Parcel) = OidcProvider(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<OidcProvider>(size)
            }
    }
}
