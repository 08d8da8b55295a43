/*
 * Serializable request with no fields; as a data object it has one shared instance.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data object GetMediaKeyRequest
