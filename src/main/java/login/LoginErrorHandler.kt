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
import app.model.GenericError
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
 * Maps one login failure to exactly one LoginResult that carries the organization short name, then
 * emits it.
 */
class LoginErrorHandler(private val organizationShortName: String, private val teams: List<String>, private val dependencies: LoginRepository) {
    suspend operator fun invoke(collector: FlowCollector<LoginResult>, e: Throwable) {
        // Any Throwable that is not a LoginException becomes a GenericError, so the handler never
        // rethrows.
        val loginResult = when (e) {
            is LoginException -> {
                // This when has no else branch, so the compiler requires it to cover every
                // LoginException subtype. A new subtype needs a branch here.
                when (e) {
                    is OrganizationShortNameRequiredException -> {
                        OrganizationShortNameRequired(e, organizationShortName)
                    }
                    is OrganizationShortNameInvalidException -> {
                        OrganizationShortNameInvalid(e, organizationShortName)
                    }
                    is PasswordRequiredException -> {
                        PasswordRequired(e, organizationShortName)
                    }
                    is SsoLoginRequiredException -> {
                        // The SSO results pass on the exception's authChallenges, so the caller
                        // can continue with the offered challenges.
                        SsoRequired(e, e.authChallenges, organizationShortName)
                    }
                    is SsoLoginAvailableException -> {
                        SsoAvailable(e, e.authChallenges, organizationShortName)
                    }
                    is EmailOrPasswordInvalidException -> {
                        EmailOrPasswordInvalid(e, organizationShortName)
                    }
                    is EmailNotVerifiedException -> {
                        EmailNotVerified(e, organizationShortName)
                    }
                    is TermsNotAcknowledgedException -> {
                        TermsNotAcknowledged(e, organizationShortName)
                    }
                    is TwoFactorSetupRequiredException -> {
                        // With no teams, the result is always the setup step, whatever
                        // webauthnEnabled holds.
                        if (teams.isEmpty()) {
                            TwoFactorSetupRequired(e, organizationShortName)
                        } else {
                            // With WebAuthn enabled, report an invalid one-time password instead of the setup step
                            if (e.webauthnEnabled == true) {
                                // A new OneTimePasswordInvalidException is built, so the original
                                // setup exception does not reach the collector.
                                OneTimePasswordInvalid(LoginException.OneTimePasswordInvalidException(), organizationShortName)
                            } else {
                                // Reached when webauthnEnabled is false or null.
                                TwoFactorSetupRequired(e, organizationShortName)
                            }
                        }
                    }
                    is OneTimePasswordInvalidException -> {
                        OneTimePasswordInvalid(e, organizationShortName)
                    }
                    is AccountLockedOutException -> {
                        AccountLockedOut(e, organizationShortName)
                    }
                    is SsoLoginUnsupportedException -> {
                        SsoUnsupported(e, organizationShortName)
                    }
                    is SsoLoginCancelledException -> {
                        SsoCancelled(e, organizationShortName)
                    }
                    is MagicLinkInvalidException -> {
                        MagicLinkInvalid(e, organizationShortName)
                    }
                    is MagicLoginRequiredException -> {
                        // The repository decides this result, so it is the only branch not built
                        // here from organizationShortName.
                        dependencies.handleMagicLoginRequired(e)
                    }
                }
            }
            else -> {
                GenericError(organizationShortName, e)
            }
        }

        // One result is emitted per call, including for unrecognised errors.
        collector.emit(loginResult)
    }
}
