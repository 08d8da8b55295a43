/*
 * Common shape of a wrapped key: its ids, raw key bytes, byte encoding and the encoded size.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
sealed interface E2EEWrappedEncryptionKey {
    val keyId: ByteArray
    val wrappingKeyId: ByteArray
    val keyBytes: ByteArray
    fun encode(): ByteArray
    val encodedLength: Int
}
