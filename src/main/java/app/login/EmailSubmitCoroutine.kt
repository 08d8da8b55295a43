package app.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.expandable.AuthStateAuthorized
import app.expandable.BannerState
import app.model.LoginError
import app.model.LoginSuccess
import app.model.OrganizationShortNameRequired
import app.model.PasswordRequired
import app.model.SsoAvailable
import app.model.SsoRequired
import app.strings.FormattedText
import app.strings.AlertMessage
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OidcProvider
import com.meltelin.android.library.common.models.SamlContext
import com.meltelin.android.library.common.models.SamlProvider
import com.meltelin.android.library.common.models.TokenScope
import kotlinx.coroutines.launch

/**
 * Throws ClassCastException if the state is not an EnterEmailScreenUiState.
 */
private fun EnterEmailViewModel.loginToGov(): Boolean {
    val state = state() as EnterEmailScreenUiState
    return state.loginIntentState == AccountKind.Gov || state.loginIntentState == SsoMode.Gov
}

/**
 * Outcomes other than SSO without a usable provider end by clearing the loading flag and
 * re-enabling input.
 */
internal suspend fun EnterEmailViewModel2.emailSubmitCoroutine(event: OnNextClick, stateHolder: EnterEmailViewModel) {
    when (val authorizeResponse =
        loginUseCase.loginWithCredentials(Email(event.email), listOf(TokenScope("PASS_APP")))) {
        is SsoRequired -> {
            val samlSSO = authorizeResponse.authChallenges.samlSSO
            val oidcSSO = authorizeResponse.authChallenges.oidcSSO
            // OIDC is checked before SAML, so OIDC wins when both are required. The email comes
            // from ssoStore rather than the event, and is empty if nothing is stored.
            if (oidcSSO?.isRequired == true && oidcSSO.provider != null) {
                val email = Email(ssoStore.readCredential(ssoStore.emailKey) ?: "")
                val providerId = oidcSSO.provider ?: OidcProvider("")
                val contextId = SamlContext("pass")
                val scopes = listOf(TokenScope("PASS_APP"))
                loginUseCase.loginWithSso(email, null, providerId, contextId, scopes, rememberMe.getValue())
            } else if (samlSSO?.isRequired == true && samlSSO.provider != null) {
                val email = Email(ssoStore.readCredential(ssoStore.emailKey) ?: "")
                val providerId = samlSSO.provider ?: SamlProvider("")
                val contextId = SamlContext("pass")
                val scopes = listOf(TokenScope("PASS_APP"))
                val authorizeResult =
                    loginUseCase.loginWithSso(email, null, providerId, contextId, scopes, rememberMe.getValue())
                if (authorizeResult is LoginSuccess) {
                    // Launched separately because emit on an unbuffered shared flow suspends until
                    // every collector takes the event, which would delay the state reset below.
                    viewModelScope.launch {
                        eventChannel.emit(SsoRequiredDone)
                    }
                } else if (authorizeResult is LoginError) {
                    logger.d(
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
            // This emit suspends until collectors receive it, so the loading reset below runs
            // afterwards.
            eventChannel.emit(app.login.PasswordRequired(loginGov = stateHolder.loginToGov()))
        }

        is SsoAvailable -> {
            val samlSSO = authorizeResponse.authChallenges.samlSSO
            // Writes null when there is no SAML provider.
            ssoStore.writeCredential(ssoStore.samlSsoTokenKey, samlSSO?.provider?.let { it.toString() })
            val oidcSSO = authorizeResponse.authChallenges.oidcSSO
            ssoStore.writeCredential(ssoStore.samlOidcTokenKey, oidcSSO?.provider?.let { it.toString() })
            eventChannel.emit(app.login.SsoAvailable(stateHolder.loginToGov()))
        }

        is OrganizationShortNameRequired -> {
            eventChannel.emit(
                app.login.OrganizationShortNameRequired(
                    loginGov = stateHolder.loginToGov()
                )
            )
        }

        is LoginError -> {
            logger.d(
                "Login",
                "EnterEmail Screen. Login error ${authorizeResponse.cause.message}"
            )
            // copyOf(6) keeps the first six timings, padding with zeros if there are fewer.
            stateHolder.setState(
                (stateHolder.state() as EnterEmailScreenUiState).copy(
                    bannerState = BannerState(
                        eventType = AuthStateAuthorized,
                        message = FormattedText(R.string.login_general_error_title),
                        visibleState = mutableStateOf(true),
                        vibrationPattern = AlertMessage.alarmTimings.copyOf(6),
                    )
                )
            )
        }
    }

    // The early return in the SSO branch skips this reset.
    stateHolder.setState((stateHolder.state() as EnterEmailScreenUiState).copy(
        nextButtonUiState = (stateHolder.state() as EnterEmailScreenUiState).nextButtonUiState.copy(
            isLoading = false
        ),
        isInputEnabled = true
    ))
}
