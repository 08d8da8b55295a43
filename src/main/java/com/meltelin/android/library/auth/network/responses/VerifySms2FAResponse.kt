/*
 * A serializable singleton with no fields, used as the SMS 2FA verify reply type.
 */
package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.Serializable

@Serializable
object VerifySms2FAResponse
