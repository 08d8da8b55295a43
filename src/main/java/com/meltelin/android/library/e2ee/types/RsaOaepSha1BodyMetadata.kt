/*
 * Records an RSA-OAEP SHA-1 body's length and always reports that block type.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class RsaOaepSha1BodyMetadata(
  override val length: Int
) : E2EEBodyMetadata {

  override val blockType: E2EEBlockType = E2EEBlockType.RsaOaepSha1Body
}
