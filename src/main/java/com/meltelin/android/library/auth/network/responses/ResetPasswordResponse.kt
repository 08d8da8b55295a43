package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.Serializable

/**
 * Response returned when resetting a password.
 */
@Serializable
object ResetPasswordResponse
