package app.organization

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.expandable.BannerState
import app.database.entities.BannerStyle
import app.model.LoginFailed
import app.model.OrganizationShortNameInvalid
import app.model.PasswordRequired
import app.model.SsoAvailable
import app.model.SsoRequired
import app.model.Success
import app.strings.AlertMessage
import app.strings.FormattedText
import app.screens.ScreenViewModel
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OidcProvider
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.SamlContext
import com.meltelin.android.library.common.models.SamlProvider
import com.meltelin.android.library.common.models.TokenScope
import login.flow.listOfOne
import kotlinx.coroutines.launch

/**
 * Runs one organization-name submission: a password-less credential login whose result decides the
 * next screen, the SSO attempt or the error banner.
 */
internal class SubmitOrganizationShortName(
    private val viewModel: EnterOrganizationNameViewModel,
    private val email: String,
    private val organization: Organization,
    private val stateHolder: ScreenViewModel,
) {
    suspend fun run() {
        val bannerStyle = BannerStyle.ERROR
        val bannerColors = AlertMessage.defaultColors
        val log = viewModel.logger
        val store = viewModel.authStore

        val result = viewModel.loginApi.loginWithCredentials(
            email = Email(email),
            organizationShortName = OrganizationShortName(organization.orgName),
            password = null,
            orgInfo = null,
            tokenScopes = listOfOne(TokenScope("PASS_APP")),
            null,
        )

        // This runs before any branch, so every outcome, including the early returns, leaves the
        // input enabled and the continue container disabled.
        stateHolder.updateState(
            (stateHolder.currentState() as EnterOrganizationNameScreenUiState).copy(
                isInputEnabled = true,
                continueButtonState = (stateHolder.currentState() as EnterOrganizationNameScreenUiState)
                    .continueButtonState.copy(enableContainer = false),
            )
        )

        // Checks run in this order: an invalid short name falls to the banner at the end,
        // SsoRequired is handled after this block, and other results are handled here.
        if (result !is OrganizationShortNameInvalid) {
            if (result !is SsoRequired) {
                if (result is PasswordRequired) {
                    // Writes null to both SSO provider keys, the opposite of the SsoAvailable
                    // branch, which stores the provider values.
                    store.writeCredential(store.samlSsoTokenKey, null)
                    store.writeCredential(store.samlOidcTokenKey, null)
                    viewModel.viewModelScope.launch {
                        goToLoginResult(viewModel, 1)
                    }
                    return
                }
                // A provider value is null when that SSO type is absent from the config, so that
                // key is written as null.
                if (result is SsoAvailable) {
                    store.writeCredential(
                        store.samlSsoTokenKey,
                        result.ssoConfig.samlSSO?.provider?.value,
                    )
                    store.writeCredential(
                        store.samlOidcTokenKey,
                        result.ssoConfig.oidcSSO?.provider?.value,
                    )
                    viewModel.viewModelScope.launch {
                        goToLoginResult(viewModel, 2)
                    }
                    return
                }
                // Only LoginFailed shows the general error banner. Any other result returns with
                // just the state change made above.
                if (result is LoginFailed) {
                    log.d("Login", "EnterOrganizationName Screen. Login error ${result.error.message}")
                    stateHolder.updateState(
                        (stateHolder.currentState() as EnterOrganizationNameScreenUiState).copy(
                            bannerState = BannerState(
                                style = bannerStyle,
                                title = FormattedText(R.string.login_general_error_title),
                                colors = bannerColors.copyOf(6),
                                show = mutableStateOf(true),
                            ),
                        )
                    )
                }
                return
            }

            // The SSO calls take the short name from the store rather than from
            // organization.orgName. If nothing is stored, they get a null short name.
            val username = store.readCredential(store.organizationShortNameKey)
            val required = result.ssoConfig

            // OIDC is tried before SAML. If OIDC is required but has no provider, SAML is checked
            // next.
            if (required.oidcSSO?.isRequired == true) {
                val provider = required.oidcSSO?.provider
                if (provider != null) {
                    viewModel.loginApi.loginWithSso(
                        email = Email(store.readCredential(store.emailKey) ?: ""),
                        organizationShortName = username?.let { OrganizationShortName(it) },
                        sessionId = result.sessionId,
                        provider = OidcProvider(required.oidcSSO?.provider?.value ?: ""),
                        context = SamlContext("pass"),
                        tokenScopes = listOfOne(TokenScope("PASS_APP")),
                        viewModel.flagReader.readFlag(),
                    )
                    // The OIDC path returns here without navigating and without showing a banner.
                    return
                }
            }

            // SAML is attempted only when it is required and has a provider.
            var samlBranch = required.samlSSO?.isRequired == true
            if (samlBranch) {
                samlBranch = required.samlSSO?.provider != null
            }
            if (samlBranch) {
                val samlResult = viewModel.loginApi.loginWithSso(
                    email = Email(store.readCredential(store.emailKey) ?: ""),
                    organizationShortName = username?.let { OrganizationShortName(it) },
                    sessionId = result.sessionId,
                    provider = SamlProvider(result.ssoConfig.samlSSO?.provider?.value ?: ""),
                    context = SamlContext("pass"),
                    tokenScopes = listOfOne(TokenScope("PASS_APP")),
                    viewModel.flagReader.readFlag(),
                )
                if (samlResult is Success) {
                    viewModel.viewModelScope.launch {
                        goToLoginResult(viewModel, 0)
                    }
                    return
                }
                if (samlResult is LoginFailed) {
                    log.d(
                        "Login",
                        "EnterOrganizationName Screen. Login error after SsoRequired ${result.error.message}",
                    )
                }
            }
            // A SAML result other than Success also ends here with no banner.
            return
        }

        log.i("Login", "EnterOrganizationName Screen. Entered organization short name is invalid")
        stateHolder.updateState(
            (stateHolder.currentState() as EnterOrganizationNameScreenUiState).copy(
                bannerState = BannerState(
                    style = bannerStyle,
                    title = FormattedText(R.string.enter_organization_invalid_short_name_text),
                    colors = bannerColors.copyOf(6),
                    show = mutableStateOf(true),
                ),
            )
        )
    }
}
