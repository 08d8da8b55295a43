/*
 * Maps a thrown error to a single LoginResult and emits it, so a failed login flow ends with a
 * result instead of an exception. Each LoginException subtype gets its matching result, and any
 * other Throwable becomes Error. Every mapped result except Error carries the same magic token,
 * built once from the constructor string. The state list affects only how two-factor setup errors
 * are reported.
 */
package login

import app.model.Error
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException
import kotlinx.coroutines.flow.FlowCollector
import app.model.AccountLockedOut
import app.model.EmailNotVerified
import app.model.EmailOrPasswordInvalid
import app.model.LoginResult
import app.model.MagicLinkInvalid
import app.model.OneTimePasswordInvalid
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
 * Turns a login failure into exactly one emitted result that carries the magic token.
 */
internal class LoginErrorMapper(
    available: String?,
    private val state: List<*>,
    private val authRepository: LoginRepository,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Built once per mapper; it is null when no string is given, so the results then carry no
     * magic token.
     */
    private val magicToken = available?.let { MagicToken(it) }

    /**
     * The (collector, error) shape matches a flow catch handler that takes the collector as
     * receiver, so the mapper can be handed straight to catch.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // The subtype check picks the result; for some subtypes, fields such as authChallenges or
        // hasPasskeys are read as well.
        val result = when (error) {
            is LoginException -> when (error) {
                is LoginException.PasswordRequiredException -> PasswordRequired(error, magicToken = magicToken)
                is LoginException.SsoLoginRequiredException -> SsoRequired(error, error.authChallenges, magicToken = magicToken)
                is LoginException.SsoLoginAvailableException -> SsoAvailable(error, error.authChallenges, magicToken = magicToken)
                is LoginException.EmailOrPasswordInvalidException -> EmailOrPasswordInvalid(error, magicToken = magicToken)
                is LoginException.EmailNotVerifiedException -> EmailNotVerified(error, magicToken = magicToken)
                is LoginException.TermsNotAcknowledgedException -> TermsNotAcknowledged(error, magicToken = magicToken)
                is LoginException.TwoFactorSetupRequiredException -> {
                    // Example: empty state gives TwoFactorSetupRequired whatever hasPasskeys is;
                    // non-empty state with hasPasskeys true gives OneTimePasswordInvalid;
                    // non-empty state with hasPasskeys false or null falls through to
                    // TwoFactorSetupRequired.
                    if (state.isEmpty()) {
                        TwoFactorSetupRequired(error, magicToken = magicToken)
                    } else if (error.hasPasskeys == true) {
                        // With a non-empty state and passkeys, this is reported as an invalid
                        // one-time password: a fresh exception is attached.
                        OneTimePasswordInvalid(LoginException.OneTimePasswordInvalidException(), magicToken = magicToken)
                    } else {
                        TwoFactorSetupRequired(error, magicToken = magicToken)
                    }
                }
                is LoginException.OneTimePasswordInvalidException -> OneTimePasswordInvalid(error, magicToken = magicToken)
                is LoginException.AccountLockedOutException -> AccountLockedOut(error, magicToken = magicToken)
                is LoginException.SsoLoginUnsupportedException -> SsoUnsupported(error, magicToken = magicToken)
                is LoginException.SsoLoginCancelledException -> SsoCancelled(error, magicToken = magicToken)
                is LoginException.MagicLinkInvalidException -> MagicLinkInvalid(error, magicToken = magicToken)
                // No result is mapped for this exception.
                is LoginException.MagicLoginRequiredException -> throw NullPointerException()
                is LoginException.OrganizationShortNameRequiredException -> OrganizationShortNameRequired(error, magicToken = magicToken)
                is LoginException.OrganizationShortNameInvalidException -> OrganizationShortNameInvalid(error, magicToken = magicToken)
            }
            else -> Error(error)
        }

        // One value is emitted per mapped error; if emit throws, that exception escapes instead.
        collector.emit(result)
    }
}
