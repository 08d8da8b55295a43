package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A distinct type stops gateway ids being passed where other string ids belong.
 */
@JvmInline
@Parcelize
@Serializable
value class GatewayId(val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = GatewayId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): GatewayId = GatewayId(value)
    }
}
