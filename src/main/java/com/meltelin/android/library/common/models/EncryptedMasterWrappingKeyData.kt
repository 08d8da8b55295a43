package com.meltelin.android.library.common.models

import kotlinx.serialization.Serializable

/**
 * Equality compares the array by reference, so equal bytes can still differ.
 */
@JvmInline
@Serializable
value class EncryptedMasterWrappingKeyData(val value: ByteArray)
