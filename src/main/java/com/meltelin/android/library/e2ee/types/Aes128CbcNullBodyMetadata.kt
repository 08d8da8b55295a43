/*
 * Serializable metadata for the AES-CBC body block, holding a length and a fixed block type.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
internal data class Aes128CbcNullBodyMetadata(
  override val length: Int,
) : E2EEBodyMetadata {
  override val blockType: E2EEBlockType = E2EEBlockType.Aes128CbcNullBody
}
