package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Inline wrapper over String, serialized as the plain string rather than an object.
 */
@JvmInline
@Serializable
@Parcelize
value class UserName(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = UserName(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): UserName = UserName(value)
    }
}
