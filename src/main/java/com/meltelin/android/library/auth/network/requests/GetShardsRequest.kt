/*
 * Serializable singleton used as a request body with no fields.
 */
package com.meltelin.android.library.auth.network.requests

import kotlinx.serialization.Serializable

@Serializable
object GetShardsRequest
