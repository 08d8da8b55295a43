package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.Serializable

/**
 * Response returned when choosing to use existing passkeys as 2FA.
 */
@Serializable
object UseExistingPasskeysAs2FAResponse
