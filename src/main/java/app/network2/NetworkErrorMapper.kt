/*
 * Turns a Ktor ClientRequestException into a typed exception chosen by the error type in its JSON
 * body, while any other throwable makes map return normally without throwing. The body is read as
 * text once and decoded as NetworkErrorResponse, and for two error types the same text is decoded
 * again into a richer response whose data feeds the thrown exception. Whenever the input is a
 * ClientRequestException, map ends by throwing, either a mapped exception or the original.
 */
package app.network2

import com.meltelin.android.library.common.network.NetworkErrorResponse
import com.meltelin.android.library.common.network.NetworkResponseErrorType
import com.meltelin.android.library.common.network.errors.OneTimePasswordInvalidErrorResponse
import com.meltelin.android.library.common.network.errors.TwoFactorSetupRequiredErrorResponse
import com.meltelin.android.library.common.network.exceptions.BadRequestException
import com.meltelin.android.library.common.network.exceptions.CreateOrganizationException
import com.meltelin.android.library.common.network.exceptions.InsufficientPermissionsException
import com.meltelin.android.library.common.network.exceptions.LoginException
import com.meltelin.android.library.common.network.exceptions.MagicLinkExpiredException
import com.meltelin.android.library.common.network.exceptions.MagicTokenExpiredException
import com.meltelin.android.library.common.network.exceptions.MissingCredentialsException
import com.meltelin.android.library.common.network.exceptions.OidcRequiredException
import com.meltelin.android.library.common.network.exceptions.SmsVerificationOtpInvalidException
import com.meltelin.android.library.common.network.exceptions.SmsVerificationResetTokenExpiredException
import com.meltelin.android.library.common.network.exceptions.TokenExpiredException
import com.meltelin.android.library.common.network.exceptions.TokenRevokedException
import com.meltelin.android.library.common.network.exceptions.WrongMagicTokenException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Maps Ktor client exceptions onto the typed exceptions named by the error body.
 */
internal class NetworkErrorMapper(
    private val json: Json,
) {

    /**
     * Inspects [throwable] and, when it is a [ClientRequestException], throws the
     * exception that matches the [NetworkResponseErrorType] of its body, or
     * [throwable] itself when the body carries no error type. Other exceptions
     * are left alone.
     *
     * @param throwable The exception caught during the Ktor request execution.
     */
    suspend fun map(throwable: Throwable) {
        // A normal return therefore means nothing was mapped, and the caller keeps handling the
        // throwable itself.
        if (throwable !is ClientRequestException) return
        val body = throwable.response.bodyAsText()
        // Only SerializationException is caught, and a body that does not decode falls back to a
        // default-constructed NetworkErrorResponse instead of failing the mapping.
        val errorResponse = try {
            json.decodeFromString(NetworkErrorResponse.serializer(), body)
        } catch (e: SerializationException) {
            NetworkErrorResponse()
        }
        // The when is used as an expression without else, so every NetworkResponseErrorType value
        // needs a branch here and a new enum value will not compile until one is added.
        throw when (errorResponse.networkResponseErrorType) {
            // The original ClientRequestException is rethrown unchanged, so the caller sees the
            // raw Ktor error.
            null -> throwable
            NetworkResponseErrorType.ORGANIZATION_SHORT_NAME_REQUIRED ->
                LoginException.OrganizationShortNameRequiredException(cause = throwable)
            // This branch and PASSWORD_TOO_FREQUENT are the only ones that build their exception
            // without the original as cause.
            NetworkResponseErrorType.EMAIL_ADDRESS_INVALID ->
                CreateOrganizationException.EmailAddressInvalidException()
            NetworkResponseErrorType.EMAIL_OR_PASSWORD_INVALID ->
                LoginException.EmailOrPasswordInvalidException(cause = throwable)
            NetworkResponseErrorType.EMAIL_NOT_VERIFIED ->
                LoginException.EmailNotVerifiedException(cause = throwable)
            // The body is decoded a second time with the specific serializer, and a
            // SerializationException from this decode is not caught, so it leaves map in place of
            // the mapped exception.
            NetworkResponseErrorType.TWO_FACTOR_SETUP_REQUIRED -> {
                val response = json.decodeFromString(TwoFactorSetupRequiredErrorResponse.serializer(), body)
                LoginException.TwoFactorSetupRequiredException(twoFactorSetupRequired = response, cause = throwable)
            }
            NetworkResponseErrorType.ONE_TIME_PASSWORD_INVALID -> {
                val response = json.decodeFromString(OneTimePasswordInvalidErrorResponse.serializer(), body)
                // The four flags are passed positionally from response.data, so their order must
                // match the constructor's parameters, with the original exception last as the
                // cause.
                LoginException.OneTimePasswordInvalidException(
                    response.data.smsEnabled,
                    response.data.qrEnabled,
                    response.data.webauthnEnabled,
                    response.data.smsSent,
                    throwable,
                )
            }
            NetworkResponseErrorType.ACCOUNT_LOCKED_OUT ->
                LoginException.AccountLockedOutException(cause = throwable)
            NetworkResponseErrorType.INSUFFICIENT_PERMISSIONS ->
                InsufficientPermissionsException(cause = throwable)
            // From here on each error type maps one to one onto its own exception class, keeping
            // the original exception as cause.
            NetworkResponseErrorType.BAD_REQUEST -> BadRequestException(cause = throwable)
            NetworkResponseErrorType.TOKEN_EXPIRED -> TokenExpiredException(cause = throwable)
            NetworkResponseErrorType.TOKEN_REVOKED -> TokenRevokedException(cause = throwable)
            NetworkResponseErrorType.MAGIC_LINK_EXPIRED ->
                MagicLinkExpiredException(cause = throwable)
            NetworkResponseErrorType.MAGIC_TOKEN_EXPIRED ->
                MagicTokenExpiredException(cause = throwable)
            NetworkResponseErrorType.WRONG_MAGIC_TOKEN ->
                WrongMagicTokenException(cause = throwable)
            NetworkResponseErrorType.MISSING_CREDENTIALS ->
                MissingCredentialsException(cause = throwable)
            NetworkResponseErrorType.SMS_VERIFICATION_OTP_INVALID ->
                SmsVerificationOtpInvalidException(cause = throwable)
            NetworkResponseErrorType.SMS_VERIFICATION_RESET_TOKEN_EXPIRED ->
                SmsVerificationResetTokenExpiredException(cause = throwable)
            NetworkResponseErrorType.OIDC_REQUIRED ->
                OidcRequiredException(cause = throwable)
            NetworkResponseErrorType.PASSWORD_TOO_FREQUENT ->
                CreateOrganizationException.PasswordTooFrequentException()
            NetworkResponseErrorType.TERMS_NOT_ACKNOWLEDGED ->
                LoginException.TermsNotAcknowledgedException(cause = throwable)
        }
    }
}
