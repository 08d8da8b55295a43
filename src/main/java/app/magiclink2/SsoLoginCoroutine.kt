/*
 * Performs the single-sign-on login for the sign-in-link screen and writes the outcome back into
 * the screen's state holder. It picks the provider wrapper from the enum and calls the login
 * repository with fixed context and scope values. It then clears the starting button's progress
 * before reacting to the result: success emits a close event, and failure logs the cause and shows
 * the general error banner. It is a suspending extension so it can reach the view model's login
 * repository, flag reader, logger and events flow.
 */
package app.magiclink2

import androidx.lifecycle.viewModelScope
import app.expandable.generalErrorBanner
import app.expandable.ProgressButtonUiState
import app.model.Error
import app.model.Success
import app.screens.ScreenViewModel
import ble.BleLogger
import login.loginWithSso
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OidcProvider
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.SamlContext
import com.meltelin.android.library.common.models.SamlProvider
import com.meltelin.android.library.common.models.TokenScope
import kotlinx.coroutines.launch

suspend fun MagicLinkViewModel.ssoLogin(
    providerIdentifier: SsoProviderIdentifier,
    email: String,
    orgShortName: String?,
    providerId: String,
    currentState: ScreenViewModel<RequestMagicLinkScreenUiState>
) {
    // The two calls differ only in the provider wrapper, and the popup choice comes from the
    // stored flag read at call time.
    val result = when (providerIdentifier) {
        SsoProviderIdentifier.SAML -> loginUseCase.loginWithSso(
            email = Email(email),
            organizationShortName = orgShortName?.let { OrganizationShortName(it) },
            idpProvider = SamlProvider(providerId),
            samlContext = SamlContext("pass"),
            tokenScopes = listOf(TokenScope("PASS_APP")),
            usePopupWindow = navigator.getStoredBoolean()
        )
        SsoProviderIdentifier.OIDC -> loginUseCase.loginWithSso(
            email = Email(email),
            organizationShortName = orgShortName?.let { OrganizationShortName(it) },
            idpProvider = OidcProvider(providerId),
            samlContext = SamlContext("pass"),
            tokenScopes = listOf(TokenScope("PASS_APP")),
            usePopupWindow = navigator.getStoredBoolean()
        )
    }

    // The button that started the login stops showing progress whatever the outcome.
    when (providerIdentifier) {
        // Both branches write value directly rather than through updateState, copying from the
        // current value so changes made while the login ran are kept.
        SsoProviderIdentifier.SAML -> {
            // Mask 383 replaces only the SSO button (mask 5: only isLoading).
            currentState.value = RequestMagicLinkScreenUiState.copy(
                currentState.value, null, false, false, false, false, null, null,
                ProgressButtonUiState.copy(currentState.value.useSsoButtonState, null, false, false, 5), null, 383,
            )
        }
        SsoProviderIdentifier.OIDC -> {
            // Mask 255 replaces only the OIDC button.
            currentState.value = RequestMagicLinkScreenUiState.copy(
                currentState.value, null, false, false, false, false, null, null, null,
                ProgressButtonUiState.copy(currentState.value.useOidcButtonState, null, false, false, 5), 255,
            )
        }
    }

    // This runs only after the button reset, so an error banner appears next to an idle button.
    when (result) {
        is Success -> {
            // The event is emitted from a separate coroutine so that this function returns without
            // waiting for collectors.
            viewModelScope.launch { events.emit(MagicLinkCloseEvent) }
        }

        is Error -> {
            BleLogger.debug(logger, "Login", "RequestMagicLink Screen. SSO login error ${result.cause.message}")
            // Mask 510 replaces only bannerState.
            currentState.value = RequestMagicLinkScreenUiState.copy(
                currentState.value,
                generalErrorBanner(),
                false, false, false, false, null, null, null, null, 510,
            )
        }
    }
}

/**
 * Selects both the provider wrapper passed to the login and which button has its progress reset.
 */
enum class SsoProviderIdentifier {
    SAML,
    OIDC,
}
