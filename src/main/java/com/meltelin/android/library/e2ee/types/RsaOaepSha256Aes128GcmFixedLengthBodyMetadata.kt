/*
 * Body metadata holding a length, with the block type set to the RSA-OAEP SHA-256 AES-GCM
 * fixed-length body.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class RsaOaepSha256Aes128GcmFixedLengthBodyMetadata(
  override val length: Int,
) : E2EEBodyMetadata {

  override val blockType = E2EEBlockType.RsaOaepSha256Aes128GcmFixedLengthBody
}
