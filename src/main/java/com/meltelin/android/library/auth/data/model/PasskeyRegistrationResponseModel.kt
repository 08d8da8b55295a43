/*
 * Decodes just the credential id from registration response JSON, skipping every other key.
 */
package com.meltelin.android.library.auth.data.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@SuppressLint("PasskeysUsage")
@Serializable
@JsonIgnoreUnknownKeys
internal data class PasskeyRegistrationResponseModel(
    val id: String
)
