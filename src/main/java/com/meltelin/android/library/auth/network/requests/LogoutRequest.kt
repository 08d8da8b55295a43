/*
 * Logout request body that may carry a notification registration token under the serial name
 * appNotificationToken.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.FcmRegistrationToken
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.FcmRegistrationTokenSerializer

/**
 * With EncodeDefault NEVER, a LogoutRequest() built with the null default encodes with no fields
 * at all, not with an explicit null.
 */
@Serializable
data class LogoutRequest(
    // Written only when a token is present
    @SerialName("appNotificationToken")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Serializable(with = FcmRegistrationTokenSerializer::class)
    val fcmRegistrationToken: FcmRegistrationToken? = null
)
