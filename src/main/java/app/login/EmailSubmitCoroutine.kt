/*
 * Submits the entered email to loginWithCredentials with the PASS_APP scope and turns the response
 * into a screen event or a state change. If SSO is required, it starts an OIDC or SAML SSO login
 * at once. Password, SSO-available and organization-name responses become events on eventChannel,
 * each carrying the result of loginToGov. An error response shows the general error banner.
 * Afterwards the next button's loading flag is cleared and input is enabled again, except when no
 * usable SSO provider is found. EmailSubmitCoroutine wraps the function as a suspend lambda that
 * takes a CoroutineScope.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.expandable.generalErrorBanner
import app.expandable.ProgressButtonUiState
import ble.BleLogger
import app.model.Error
import app.model.OrganizationShortNameRequired
import app.model.PasswordRequired
import app.model.SsoAvailable
import app.model.SsoRequired
import app.model.Success
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OidcProvider
import com.meltelin.android.library.common.models.SamlContext
import com.meltelin.android.library.common.models.SamlProvider
import com.meltelin.android.library.common.models.TokenScope
import login.loginWithCredentials
import login.loginWithSso
import kotlinx.coroutines.launch

/**
 * True only when loginIntentState is the AccountKind or SsoMode singleton; the cast throws
 * ClassCastException if state is not an EnterEmailScreenUiState.
 */
private fun EnterEmailViewModel.loginToGov(): Boolean {
    val state = state as EnterEmailScreenUiState
    return state.loginIntentState == AccountKind.INSTANCE || state.loginIntentState == SsoMode.INSTANCE
}

internal suspend fun EnterEmailViewModel2.emailSubmitCoroutine(event: OnNextClick, stateHolder: EnterEmailViewModel) {
    // Suspends until the credential call answers. Every branch except the provider-less SSO case
    // falls through to the reset at the end of the function.
    when (val authorizeResponse =
        loginUseCase.loginWithCredentials(Email(event.email), tokenScopes = listOf(TokenScope("PASS_APP")))) {
        is SsoRequired -> {
            val samlSSO = authorizeResponse.authChallenges.samlSSO
            val oidcSSO = authorizeResponse.authChallenges.oidcSSO
            // OIDC is checked first, so when both challenges are required and both have providers,
            // SAML is never tried.
            if (oidcSSO?.isRequired == true && oidcSSO.provider_HI5AuCA != null) {
                // The SSO email is read from ssoStore under emailKey, not taken from event.email.
                val email = Email(ssoStore.readCredential(ssoStore.emailKey) ?: "")
                val providerId = OidcProvider(oidcSSO.provider_HI5AuCA ?: "")
                val contextId = SamlContext("pass")
                val scopes = listOf(TokenScope("PASS_APP"))
                val oidcResult =
                    loginUseCase.loginWithSso(email, null, providerId, contextId, scopes, rememberMe.storedBoolean)
                if (oidcResult is Success) {
                    // Launched as a separate coroutine, so this function does not wait for the
                    // emit, and the button reset below may run before the event is delivered.
                    viewModelScope.launch {
                        eventChannel.emit(SsoRequiredDone)
                    }
                } else if (oidcResult is Error) {
                    // An SSO failure is only logged; unlike the Error branch, no banner is set,
                    // although the button is still reset below.
                    BleLogger.debug(
                        logger,
                        "Login",
                        "EnterEmail Screen. Login error after SsoRequired ${oidcResult.cause.message}"
                    )
                }
            } else if (samlSSO?.isRequired == true && samlSSO.provider__wIFIIA != null) {
                val email = Email(ssoStore.readCredential(ssoStore.emailKey) ?: "")
                val providerId = SamlProvider(samlSSO.provider__wIFIIA ?: "")
                val contextId = SamlContext("pass")
                val scopes = listOf(TokenScope("PASS_APP"))
                val authorizeResult =
                    loginUseCase.loginWithSso(email, null, providerId, contextId, scopes, rememberMe.storedBoolean)
                if (authorizeResult is Success) {
                    viewModelScope.launch {
                        eventChannel.emit(SsoRequiredDone)
                    }
                } else if (authorizeResult is Error) {
                    BleLogger.debug(
                        logger,
                        "Login",
                        "EnterEmail Screen. Login error after SsoRequired ${authorizeResponse.cause.message}"
                    )
                }
            } else {
                // No usable SSO provider: leave the screen state untouched
                return
            }
        }

        is PasswordRequired -> {
            // Fully qualified because the imported app.model.PasswordRequired has the same simple
            // name; this is the screen event, not the response type.
            eventChannel.emit(app.login.PasswordRequired(stateHolder.loginToGov()))
        }

        is SsoAvailable -> {
            val samlSSO = authorizeResponse.authChallenges.samlSSO
            // Both provider ids, either of which may be null, are written to ssoStore before the
            // SsoAvailable event is emitted.
            ssoStore.writeCredential(ssoStore.samlSsoTokenKey, samlSSO?.provider__wIFIIA)
            val oidcSSO = authorizeResponse.authChallenges.oidcSSO
            ssoStore.writeCredential(ssoStore.samlOidcTokenKey, oidcSSO?.provider_HI5AuCA)
            eventChannel.emit(app.login.SsoAvailable(stateHolder.loginToGov()))
        }

        is OrganizationShortNameRequired -> {
            eventChannel.emit(
                app.login.OrganizationShortNameRequired(
                    stateHolder.loginToGov()
                )
            )
        }

        is Error -> {
            BleLogger.debug(
                logger,
                "Login",
                "EnterEmail Screen. Login error ${authorizeResponse.cause.message}"
            )
            // copyOf(6) keeps the first six timings, padding with zeros if there are fewer.
            // Mask 1022 (0x3FE) replaces only bannerState.
            stateHolder.setState(
                EnterEmailScreenUiState.`copy$default`(
                    stateHolder.state as EnterEmailScreenUiState,
                    generalErrorBanner(),
                    null, null, false, null, null, false, null, null, 1022,
                )
            )
        }
    }

    // The early return in the SSO branch skips this reset.
    // Mask 863 (0x35F) replaces nextButtonUiState (mask 5: only isLoading) and isInputEnabled.
    stateHolder.setState(EnterEmailScreenUiState.`copy$default`(
        stateHolder.state as EnterEmailScreenUiState, null, null, null, false,
        ProgressButtonUiState.copy((stateHolder.state as EnterEmailScreenUiState).nextButtonUiState, null, false, false, 5),
        null, true, null, null, 863,
    ))
}

/**
 * The submit coroutine as EnterEmailViewModel launches it on the view model's scope once the email
 * is valid and stored.
 */
internal class EmailSubmitCoroutine(
    private val viewModel: EnterEmailViewModel2,
    private val event: OnNextClick,
    private val stateHolder: EnterEmailViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope argument and runs emailSubmitCoroutine with the captured event and
     * stateHolder.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.emailSubmitCoroutine(event, stateHolder)
}
