/*
 * Wraps one string in its own serializable type, with no other behavior.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class E2EEKeyPolicyFileUse(val value: String)
