package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Being Parcelable, it can travel in Bundles and navigation arguments unchanged.
 */
@JvmInline
@Serializable
@Parcelize
value class ExportId(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = ExportId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): ExportId = ExportId(value)
    }
}
