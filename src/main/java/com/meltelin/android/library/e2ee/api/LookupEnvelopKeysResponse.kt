/*
 * Serializable response holding looked-up keys as a map from string to string.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data class LookupEnvelopKeysResponse(
    val keys: Map<String, String>
)
