package com.meltelin.android.library.common.models

import app.serializers.AddressSerializer
import kotlinx.serialization.Serializable

/** A Address value, serialized as the bare string by AddressSerializer. */
@JvmInline
@Serializable(with = AddressSerializer::class)
value class Address(val value: String) {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): Address = Address(value)
    }
}
