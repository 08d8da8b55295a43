package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Custom type that represents a server auth token. */
@JvmInline
@Serializable
@Parcelize
public value class AuthToken(public val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = AuthToken(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): AuthToken = AuthToken(value)
        @JvmStatic fun toString_impl(value: String): String = AuthToken(value).toString()
        @JvmStatic fun hashCode_impl(value: String): Int = AuthToken(value).hashCode()
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
    }
}
