package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Plate text is kept exactly as given, with no case or spacing normalization.
 */
@JvmInline
@Parcelize
@Serializable
value class LicensePlate(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = LicensePlate(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): LicensePlate = LicensePlate(value)
    }
}
