package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Wire form is the raw string, so JSON holds "id" rather than {"value":"id"}.
 */
@JvmInline
@Parcelize
@Serializable
value class IntercomId(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = IntercomId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): IntercomId = IntercomId(value)
    }
}
