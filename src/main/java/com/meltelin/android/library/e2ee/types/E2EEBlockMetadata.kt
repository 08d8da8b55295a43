/*
 * Holds a block's type and length, and encodes them as the encoded length followed by the type and
 * algorithm codes.
 */
package com.meltelin.android.library.e2ee.types

import encoding.encodeShort
import kotlinx.serialization.Serializable

@Serializable
sealed interface E2EEBlockMetadata {
    val blockType: E2EEBlockType
    val length: Int
    fun encode(): ByteArray = encodeShort(length) + byteArrayOf(blockType.typeCode, blockType.algorithmCode)
}
