package app.magiclink2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.expandable.AuthStateAuthorized
import app.expandable.BannerState
import app.model.Failure
import app.model.Success
import app.screens.ScreenViewModel
import app.strings.AlertMessage
import app.strings.FormattedText
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OidcProvider
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.SamlContext
import com.meltelin.android.library.common.models.SamlProvider
import com.meltelin.android.library.common.models.TokenScope
import kotlinx.coroutines.launch

/**
 * Runs one SSO login for the chosen provider kind. It then clears that provider's button spinner
 * and either signals success or shows an error banner.
 */
suspend fun MagicLinkViewModel.ssoLogin(
    providerIdentifier: SsoProviderIdentifier,
    email: String,
    orgShortName: String?,
    providerId: String,
    currentState: ScreenViewModel<RequestMagicLinkScreenUiState>
) {
    val result = when (providerIdentifier) {
        SsoProviderIdentifier.SAML -> loginUseCase.loginWithSso(
            email = Email(email),
            organizationShortName = orgShortName?.let { OrganizationShortName(it) },
            idpProvider = SamlProvider(providerId),
            samlContext = SamlContext("pass"),
            tokenRequestScopes = listOf(TokenScope("PASS_APP")),
            usePopupWindow = navigator.getStoredBoolean()
        )
        // Same request as the SAML branch except the provider is wrapped as OidcProvider. Both
        // send the "pass" SAML context and the PASS_APP scope.
        SsoProviderIdentifier.OIDC -> loginUseCase.loginWithSso(
            email = Email(email),
            organizationShortName = orgShortName?.let { OrganizationShortName(it) },
            idpProvider = OidcProvider(providerId),
            samlContext = SamlContext("pass"),
            tokenRequestScopes = listOf(TokenScope("PASS_APP")),
            usePopupWindow = navigator.getStoredBoolean()
        )
    }

    // The button that started the login stops showing progress whatever the outcome.
    when (providerIdentifier) {
        SsoProviderIdentifier.SAML -> {
            currentState.value = currentState.value.copy(useSsoButtonState = currentState.value.useSsoButtonState.copy(isLoading = false))
        }
        SsoProviderIdentifier.OIDC -> {
            currentState.value = currentState.value.copy(useOidcButtonState = currentState.value.useOidcButtonState.copy(isLoading = false))
        }
    }

    when (result) {
        is Success -> {
            // The flow has no replay or buffer, so emit waits for every active collector and the
            // event is dropped when none is collecting. Launching keeps this function from
            // waiting.
            viewModelScope.launch { events.emit(Unit) }
        }

        is Failure -> {
            logger.d("Login", "RequestMagicLink Screen. SSO login error ${result.error.message}")
            currentState.value = currentState.value.copy(
                bannerState = BannerState(
                    visibleState = mutableStateOf(true),
                    eventType = AuthStateAuthorized.ERROR,
                    message = FormattedText(R.string.login_general_error_title),
                    vibrationPattern = AlertMessage.alarmTimings.copyOf(),
                )
            )
        }
    }
}

enum class SsoProviderIdentifier {
    SAML,
    OIDC,
}
