/*
 * Records the byte length of a wrapped-key header and ties it to a fixed block type.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable data class RsaOaepSha256Aes128GcmWrappedHeaderMetadata(
  override val length: Int,
) : E2EEHeaderMetadata {
  override val blockType = E2EEBlockType.RsaOaepSha256Aes128GcmWrappedHeader

  /**
   * Written by hand, so blockType does not appear in the text.
   */
  override fun toString(): String =
    "RsaOaepSha256Aes128GcmWrappedHeaderMetadata(length=$length)"

  companion object
}
