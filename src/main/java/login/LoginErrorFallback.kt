/*
 * Turns one thrown login failure into one result value and emits it to the flow collector. invoke
 * dispatches on the runtime type of the Throwable. Each LoginException subtype maps to its
 * matching result class, which carries the exception. MagicLoginRequiredException is handed to
 * LoginRepository.handleMagicLoginRequired, and any other Throwable becomes Error. teams is read
 * only in the two-factor branch, and dependencies only in the magic-login branch.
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
 * Same mapping as LoginErrorHandler, but no magic token is known, so every result built here
 * carries null in its place.
 */
class LoginErrorFallback(private val teams: List<String>, private val dependencies: LoginRepository) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * Emits exactly one value per call unless building the result throws, as the repository call
     * in the magic-login branch could.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // Branches are tested in order by type, so a LoginException is never wrapped in the
        // generic Error.
        val loginResult = when (e) {
            is LoginException -> {
                // This when yields a value and has no else, so the compiler requires every
                // LoginException subtype to be listed here; adding a subtype means adding a branch
                // here and in LoginErrorHandler.
                when (e) {
                    is OrganizationShortNameRequiredException -> {
                        OrganizationShortNameRequired(e, magicToken = null)
                    }
                    is OrganizationShortNameInvalidException -> {
                        OrganizationShortNameInvalid(e, magicToken = null)
                    }
                    is PasswordRequiredException -> {
                        PasswordRequired(e, magicToken = null)
                    }
                    is SsoLoginRequiredException -> {
                        // The SSO results also take the challenge list from the exception, so the
                        // caller receives the options the server offered.
                        SsoRequired(e, e.authChallenges, magicToken = null)
                    }
                    is SsoLoginAvailableException -> {
                        // Like the required case, but for SSO that is offered rather than
                        // demanded; the challenges are passed through unchanged.
                        SsoAvailable(e, e.authChallenges, magicToken = null)
                    }
                    is EmailOrPasswordInvalidException -> {
                        EmailOrPasswordInvalid(e, magicToken = null)
                    }
                    is EmailNotVerifiedException -> {
                        EmailNotVerified(e, magicToken = null)
                    }
                    is TermsNotAcknowledgedException -> {
                        TermsNotAcknowledged(e, magicToken = null)
                    }
                    is TwoFactorSetupRequiredException -> {
                        // As in LoginErrorHandler, the one-time-password result applies only
                        // when teams is not empty.
                        if (teams.isNotEmpty()) {
                            // The flag is compared with true, so a false or null flag leads to the
                            // setup result. For example, teams ["x"] with the flag true gives
                            // OneTimePasswordInvalid, and the same teams with the flag null gives
                            // TwoFactorSetupRequired.
                            if (e.webauthnEnabled == true) {
                                // A fresh exception with no arguments is built, so the original
                                // TwoFactorSetupRequiredException and its data are not carried in
                                // this result.
                                OneTimePasswordInvalid(LoginException.OneTimePasswordInvalidException(), magicToken = null)
                            } else {
                                TwoFactorSetupRequired(e, magicToken = null)
                            }
                        } else {
                            // With empty teams, the flag is never read and the setup result is
                            // always chosen.
                            TwoFactorSetupRequired(e, magicToken = null)
                        }
                    }
                    is OneTimePasswordInvalidException -> {
                        // A real one-time-password failure keeps its own exception, unlike the
                        // substituted one above.
                        OneTimePasswordInvalid(e, magicToken = null)
                    }
                    is AccountLockedOutException -> {
                        AccountLockedOut(e, magicToken = null)
                    }
                    is SsoLoginUnsupportedException -> {
                        SsoUnsupported(e, magicToken = null)
                    }
                    is SsoLoginCancelledException -> {
                        SsoCancelled(e, magicToken = null)
                    }
                    is MagicLinkInvalidException -> {
                        MagicLinkInvalid(e, magicToken = null)
                    }
                    is MagicLoginRequiredException -> {
                        // The repository builds this result from dependencies and the exception,
                        // so the null magic token applied elsewhere in this class is not applied
                        // here.
                        LoginRepository.handleMagicLoginRequired(dependencies, e)
                    }
                }
            }
            else -> {
                // Non-login errors still yield exactly one Error and are not rethrown.
                Error(e)
            }
        }
        // Suspends until the collector has taken the value.
        collector.emit(loginResult)
    }
}
