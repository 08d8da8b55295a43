/*
 * Describes a body key linked to a body id and a wrapping key id, encodable to bytes.
 */
package com.meltelin.android.library.e2ee.types

interface E2EEBodyEncryptionKey {
    val bodyId: ByteArray

    val wrappingKeyId: ByteArray

    val encodedLength: Int

    fun encode(): ByteArray
}
