package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.PasskeySetupToken
import com.meltelin.android.library.common.models.Password
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.PasskeySetupTokenSerializer
import app.serializers.PasswordSerializer

/**
 * Request for getting options to create a passkey.
 * @param email User's email
 * @param orgDisplayName Organization short name for display
 * @param password User's password (optional)
 * @param passkeySetupToken Magic token for passkey setup (optional)
 * @param requireUserVerification Whether to require user verification
 */
@Serializable
internal class CreatePasskeyOptionsRequest(
    @Serializable(with = EmailSerializer::class)
    val email: Email,

    @SerialName("orgShortName")
    val orgDisplayName: String? = null,

    @Serializable(with = PasswordSerializer::class)
    val password: Password? = null,

    @Serializable(with = PasskeySetupTokenSerializer::class)
    @SerialName("magicToken")
    val passkeySetupToken: PasskeySetupToken? = null,

    @EncodeDefault
    val requireUserVerification: Boolean = true
)
