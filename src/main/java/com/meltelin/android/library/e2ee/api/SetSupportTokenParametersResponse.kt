/*
 * Serializable empty object, used as a response type carrying no fields.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data object SetSupportTokenParametersResponse
