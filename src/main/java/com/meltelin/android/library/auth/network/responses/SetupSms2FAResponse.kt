package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.Serializable

/**
 * Response returned when setting up SMS-based 2FA.
 */
@Serializable
object SetupSms2FAResponse
