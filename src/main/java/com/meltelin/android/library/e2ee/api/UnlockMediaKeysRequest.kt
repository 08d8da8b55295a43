/*
 * Serializable request body pairing a list of media keys with a duration.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data class UnlockMediaKeysRequest(
  val mediaKeys: List<E2EEMediaKey>,
  val duration: Long,
)
