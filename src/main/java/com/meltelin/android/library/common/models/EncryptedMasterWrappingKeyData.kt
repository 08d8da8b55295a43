/*
 * Wraps raw bytes in a serializable value class and gives Java callers static helpers that take
 * the bare ByteArray and return the boxed wrapper, the array itself, or the result of one of the
 * wrapper's members.
 */
package com.meltelin.android.library.common.models

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class EncryptedMasterWrappingKeyData(val value: ByteArray) {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): ByteArray = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        /**
         * Returns the very array it was given, since the wrapper holds that reference.
         */
        @JvmStatic fun constructor_impl(value: ByteArray): ByteArray = EncryptedMasterWrappingKeyData(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: ByteArray): EncryptedMasterWrappingKeyData = EncryptedMasterWrappingKeyData(value)
        /**
         * Builds a temporary wrapper so that the class's own toString and hashCode run on the bare
         * array.
         */
        @JvmStatic fun toString_impl(value: ByteArray): String = EncryptedMasterWrappingKeyData(value).toString()
        @JvmStatic fun hashCode_impl(value: ByteArray): Int = EncryptedMasterWrappingKeyData(value).hashCode()
        @JvmStatic fun equals_impl0(first: ByteArray, second: ByteArray): Boolean = first == second
    }
}
