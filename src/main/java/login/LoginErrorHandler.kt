/*
 * Maps one thrown login failure to one result and emits it, with each result built here carrying
 * the magic token given at construction. The constructor wraps the token once, and invoke reuses
 * it for every result. invoke dispatches first on LoginException versus any other Throwable, then
 * on the exact LoginException subtype. The two-factor case also depends on teams and a WebAuthn
 * flag, and the magic-login case is delegated to LoginRepository with the dependencies.
 */
package login

import app.model.OrganizationShortNameInvalid
import app.model.OrganizationShortNameRequired
import app.model.PasswordRequired
import app.model.SsoAvailable
import app.model.SsoCancelled
import app.model.SsoRequired
import app.model.SsoUnsupported
import app.model.TermsNotAcknowledged
import app.model.TwoFactorSetupRequired
import app.model.LoginResult
import app.model.EmailOrPasswordInvalid
import app.model.EmailNotVerified
import app.model.AccountLockedOut
import app.model.MagicLinkInvalid
import app.model.OneTimePasswordInvalid
import app.model.Error
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException
import com.meltelin.android.library.common.network.exceptions.LoginException.AccountLockedOutException
import com.meltelin.android.library.common.network.exceptions.LoginException.EmailNotVerifiedException
import com.meltelin.android.library.common.network.exceptions.LoginException.EmailOrPasswordInvalidException
import com.meltelin.android.library.common.network.exceptions.LoginException.MagicLinkInvalidException
import com.meltelin.android.library.common.network.exceptions.LoginException.MagicLoginRequiredException
import com.meltelin.android.library.common.network.exceptions.LoginException.OneTimePasswordInvalidException
import com.meltelin.android.library.common.network.exceptions.LoginException.OrganizationShortNameInvalidException
import com.meltelin.android.library.common.network.exceptions.LoginException.OrganizationShortNameRequiredException
import com.meltelin.android.library.common.network.exceptions.LoginException.PasswordRequiredException
import com.meltelin.android.library.common.network.exceptions.LoginException.SsoLoginAvailableException
import com.meltelin.android.library.common.network.exceptions.LoginException.SsoLoginCancelledException
import com.meltelin.android.library.common.network.exceptions.LoginException.SsoLoginRequiredException
import com.meltelin.android.library.common.network.exceptions.LoginException.SsoLoginUnsupportedException
import com.meltelin.android.library.common.network.exceptions.LoginException.TermsNotAcknowledgedException
import com.meltelin.android.library.common.network.exceptions.LoginException.TwoFactorSetupRequiredException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps one login failure to exactly one LoginResult that carries the magic token, then emits it.
 */
class LoginErrorHandler(magicToken: String?, private val teams: List<String>, private val dependencies: LoginRepository) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Wrapped once when the object is built, so every result from this instance holds the same
     * MagicToken object. A null string leaves the field null, and results then carry null, as in
     * LoginErrorFallback.
     */
    private val magicToken = magicToken?.let { MagicToken(it) }

    /**
     * Emits exactly one value per call unless building the result throws, for example inside the
     * repository call.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // The type checks run in order, so any LoginException is handled by the inner dispatch and
        // only other throwables reach Error.
        val loginResult = when (e) {
            is LoginException -> {
                // This when yields a value and has no else, so the compiler requires every
                // LoginException subtype to have a branch; a new subtype must be added here and in
                // LoginErrorFallback.
                when (e) {
                    is OrganizationShortNameRequiredException -> {
                        // Each simple branch passes the original exception and the shared token
                        // straight into its result.
                        OrganizationShortNameRequired(e, magicToken = magicToken)
                    }
                    is OrganizationShortNameInvalidException -> {
                        OrganizationShortNameInvalid(e, magicToken = magicToken)
                    }
                    is PasswordRequiredException -> {
                        PasswordRequired(e, magicToken = magicToken)
                    }
                    is SsoLoginRequiredException -> {
                        // The SSO results also carry the exception's challenge list, so the caller
                        // sees which SSO options apply.
                        SsoRequired(e, e.authChallenges, magicToken = magicToken)
                    }
                    is SsoLoginAvailableException -> {
                        // Offered SSO, as opposed to required SSO, gets the same challenge
                        // pass-through.
                        SsoAvailable(e, e.authChallenges, magicToken = magicToken)
                    }
                    is EmailOrPasswordInvalidException -> {
                        EmailOrPasswordInvalid(e, magicToken = magicToken)
                    }
                    is EmailNotVerifiedException -> {
                        EmailNotVerified(e, magicToken = magicToken)
                    }
                    is TermsNotAcknowledgedException -> {
                        TermsNotAcknowledged(e, magicToken = magicToken)
                    }
                    is TwoFactorSetupRequiredException -> {
                        // The teams test comes before the flag test. For example, empty teams with
                        // the flag true still gives TwoFactorSetupRequired, which matches the
                        // outcome in LoginErrorFallback.
                        if (teams.isEmpty()) {
                            // With empty teams, the WebAuthn flag is never read.
                            TwoFactorSetupRequired(e, magicToken = magicToken)
                        } else {
                            // With WebAuthn enabled, report an invalid one-time password instead of the setup step
                            if (e.webauthnEnabled == true) {
                                // A new exception with no arguments replaces the original, so the
                                // TwoFactorSetupRequiredException is not kept in this result.
                                OneTimePasswordInvalid(LoginException.OneTimePasswordInvalidException(), magicToken = magicToken)
                            } else {
                                // Reached with non-empty teams when the flag is false or null,
                                // since only an exact true takes the other path.
                                TwoFactorSetupRequired(e, magicToken = magicToken)
                            }
                        }
                    }
                    is OneTimePasswordInvalidException -> {
                        // A genuine one-time-password failure keeps its own exception, unlike the
                        // substituted one above.
                        OneTimePasswordInvalid(e, magicToken = magicToken)
                    }
                    is AccountLockedOutException -> {
                        AccountLockedOut(e, magicToken = magicToken)
                    }
                    is SsoLoginUnsupportedException -> {
                        SsoUnsupported(e, magicToken = magicToken)
                    }
                    is SsoLoginCancelledException -> {
                        SsoCancelled(e, magicToken = magicToken)
                    }
                    is MagicLinkInvalidException -> {
                        MagicLinkInvalid(e, magicToken = magicToken)
                    }
                    is MagicLoginRequiredException -> {
                        // The repository decides this result, so it is the only branch not built
                        // here from the magic token.
                        LoginRepository.handleMagicLoginRequired(dependencies, e)
                    }
                }
            }
            else -> {
                // Any Throwable that is not a LoginException, a cancellation included, is turned
                // into an Error value here instead of being rethrown.
                Error(e)
            }
        }

        // Suspends until the collector has taken the value.
        collector.emit(loginResult)
    }
}
