/*
 * Describes an identified block that decrypts with a supplied key and encodes itself to bytes.
 */
package com.meltelin.android.library.e2ee.types

interface E2EEBlock {
    val metadata: E2EEBlockMetadata

    val blockId: ByteArray

    val wrappingKeyId: ByteArray

    fun decrypt(key: ByteArray): ByteArray
    fun encode(): ByteArray
}
