package com.meltelin.android.library.e2ee.types

import e2ee.BlockType
import kotlinx.serialization.Serializable

/**
 * Sealed, so every metadata variant must be declared in this module and package.
 */
@Serializable
sealed interface E2EEBlockMetadata {
    val blockType: BlockType
    val length: Int
    fun encode(): ByteArray
}
