package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.Serializable

/**
 * Response returned when requesting to send a verification code for email setup.
 */
@Serializable
object SendEmailVerificationCodeResponse
