package login

import com.meltelin.android.library.common.network.exceptions.LoginException
import kotlinx.coroutines.flow.FlowCollector
import loginresult.AccountLockedOut
import loginresult.EmailNotVerified
import loginresult.EmailOrPasswordInvalid
import app.model.LoginResult
import loginresult.MagicLinkInvalid
import loginresult.OneTimePasswordInvalid
import app.model.OrganizationShortNameInvalid
import app.model.OrganizationShortNameRequired
import app.model.PasswordRequired
import app.model.SsoAvailable
import app.model.SsoCancelled
import app.model.SsoRequired
import app.model.SsoUnsupported
import app.model.TermsNotAcknowledged
import app.model.TwoFactorSetupRequired

/**
 * Turns a login failure into exactly one emitted result, using available whenever the exception
 * carries no message.
 */
internal class LoginErrorMapper(
    private val available: String,
    private val state: List<*>,
    private val authRepository: LoginViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<in LoginResult>, error: Throwable) {
        // Any error that is not a LoginException becomes a generic error result with the original
        // throwable attached.
        val result = when (error) {
            is LoginException -> when (error) {
                is LoginException.PasswordRequiredException -> PasswordRequired(error, error.message ?: available)
                is LoginException.SsoLoginRequiredException -> SsoRequired(error, error.ssoProviders, error.message ?: available)
                is LoginException.SsoLoginAvailableException -> SsoAvailable(error, error.ssoProviders, error.message ?: available)
                is LoginException.EmailOrPasswordInvalidException -> EmailOrPasswordInvalid(error, error.message ?: available)
                is LoginException.EmailNotVerifiedException -> EmailNotVerified(error, error.message ?: available)
                is LoginException.TermsNotAcknowledgedException -> TermsNotAcknowledged(error, error.message ?: available)
                is LoginException.TwoFactorSetupRequiredException -> {
                    // With an empty state, setup is required whatever the passkey flag says.
                    if (state.isEmpty()) {
                        TwoFactorSetupRequired(error, error.message ?: available)
                    } else if (error.hasPasskeys == true) {
                        // With a non-empty state and passkeys, this is reported as an invalid
                        // one-time password: a fresh exception is attached, but the original
                        // message is kept.
                        OneTimePasswordInvalid(LoginException.OneTimePasswordInvalidException(), error.message ?: available)
                    } else {
                        // Reached when hasPasskeys is false or null.
                        TwoFactorSetupRequired(error, error.message ?: available)
                    }
                }
                is LoginException.OneTimePasswordInvalidException -> OneTimePasswordInvalid(error, error.message ?: available)
                is LoginException.AccountLockedOutException -> AccountLockedOut(error, error.message ?: available)
                is LoginException.SsoLoginUnsupportedException -> SsoUnsupported(error, error.message ?: available)
                is LoginException.SsoLoginCancelledException -> SsoCancelled(error, error.message ?: available)
                is LoginException.MagicLinkInvalidException -> MagicLinkInvalid(error, error.message ?: available)
                // No result is mapped for this exception.
                is LoginException.MagicLoginRequiredException -> throw NullPointerException()
                is LoginException.OrganizationShortNameRequiredException -> OrganizationShortNameRequired(error, error.message ?: available)
                is LoginException.OrganizationShortNameInvalidException -> OrganizationShortNameInvalid(error, error.message ?: available)
            }
            else -> LoginResult.Error(available, error)
        }

        collector.emit(result)
    }
}
