/*
 * Holds the body of a login request that kotlinx.serialization encodes, with each wrapper type
 * written through its own custom serializer. Several properties go out under different wire names:
 * fcmRegistrationToken as appNotificationToken, credential as webauthnCredentials, userId as
 * entityId, oneTimePassword as otp. Credentials for several sign-in methods sit side by side as
 * nullable properties: password, magic token, passkey response and one-time password. The class
 * itself does not check which combination is set.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.auth.data.model.PasskeyAuthenticationResponse
import com.meltelin.android.library.auth.data.model.PasskeyAuthenticationResponseSerializer
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.FcmRegistrationToken
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.NotificationPermissions
import com.meltelin.android.library.common.models.OneTimePassword
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.SessionId
import com.meltelin.android.library.common.models.TokenScope
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.FcmRegistrationTokenSerializer
import app.serializers.MagicTokenSerializer
import app.serializers.OneTimePasswordSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.PasswordSerializer
import app.serializers.SessionIdSerializer
import app.serializers.UserIdSerializer

/**
 * The first two properties have no default, so every caller must pass them, though either may be
 * null. All others default to null, so a caller names only what its sign-in method needs, for
 * example LoginRequest(token, perms, email = e, password = p). notificationPermissions and
 * tokenScopes have no with= serializer, so their types' own serializers apply.
 */
@Serializable
internal data class LoginRequest(
    // Always present
    @Serializable(with = FcmRegistrationTokenSerializer::class)
    @SerialName("appNotificationToken")
    val fcmRegistrationToken: FcmRegistrationToken?,
    val notificationPermissions: NotificationPermissions?,

    // Optional, omitted from the encoded body when null
    @Serializable(with = EmailSerializer::class)
    val email: Email? = null,
    @Serializable(with = PasswordSerializer::class)
    val password: Password? = null,
    @Serializable(with = MagicTokenSerializer::class)
    val magicToken: MagicToken? = null,
    @Serializable(with = PasskeyAuthenticationResponseSerializer::class)
    @SerialName("webauthnCredentials")
    val credential: PasskeyAuthenticationResponse? = null,
    @Serializable(with = OrganizationShortNameSerializer::class)
    @SerialName("orgShortName")
    val organizationShortName: OrganizationShortName? = null,
    @Serializable(with = OneTimePasswordSerializer::class)
    @SerialName("otp")
    val oneTimePassword: OneTimePassword? = null,
    @SerialName("tokenScopeTypes")
    val tokenScopes: List<TokenScope>? = null,
    @Serializable(with = UserIdSerializer::class)
    @SerialName("entityId")
    val userId: UserId? = null,
    @Serializable(with = SessionIdSerializer::class)
    val sessionId: SessionId? = null,
    val termsAcked: Boolean? = null,
)
