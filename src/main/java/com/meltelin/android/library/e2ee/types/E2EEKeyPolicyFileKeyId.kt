/*
 * Inline wrapper giving key ids their own type while serializing as a plain string.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class E2EEKeyPolicyFileKeyId(val value: String)
