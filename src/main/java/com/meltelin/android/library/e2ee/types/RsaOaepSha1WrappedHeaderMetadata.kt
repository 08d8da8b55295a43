/*
 * Header metadata holding a length, with the block type set to the RSA-OAEP SHA-1 wrapped header.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class RsaOaepSha1WrappedHeaderMetadata(
  override val length: Int,
) : E2EEHeaderMetadata {

  override val blockType = E2EEBlockType.RsaOaepSha1WrappedHeader
}
