/*
 * Serializable request body carrying the list of string key IDs to look up.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data class LookupEnvelopeKeysRequest(val keyIds: List<String>)
