/*
 * Records a null-wrapped header's length and always reports the NullWrappedHeader block type.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class NullWrappedHeaderMetadata(
  override val length: Int
) : E2EEHeaderMetadata {

  override val blockType: E2EEBlockType = E2EEBlockType.NullWrappedHeader
}
