package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Any Double is stored as given, including NaN or values outside -90 to 90.
 */
@JvmInline
@Parcelize
@Serializable
value class Latitude(val value: Double) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): Double = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: Double): Double = Latitude(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: Double): Latitude = Latitude(value)
    }
}
