/*
 * Serializable response returning key ids and encoded media keys as two separate lists.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GetMediaKeysResponse(
    val keyIds: List<String>,
    val mediaKeys: List<EncodedE2EEMediaKey>
)
