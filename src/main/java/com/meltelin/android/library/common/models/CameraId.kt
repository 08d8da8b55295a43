package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Uniquely identifies a camera resource. */
@JvmInline
@Serializable
@Parcelize
public value class CameraId(public val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = CameraId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): CameraId = CameraId(value)
        @JvmStatic fun toString_impl(value: String): String = CameraId(value).toString()
        @JvmStatic fun hashCode_impl(value: String): Int = CameraId(value).hashCode()
        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
    }
}
