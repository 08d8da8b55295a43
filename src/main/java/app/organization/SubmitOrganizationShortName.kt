/*
 * Submits the entered organization short name with the email through a credential login that sends
 * no password, then acts on the kind of result that comes back. The screen's loading state is
 * reset as soon as that call returns, before any branch runs. An invalid short name or a general
 * error shows a banner. A password requirement or optional SSO stores or clears the SAML and OIDC
 * provider keys in the pending-login store, then hands over to StateObserver. A required SSO runs
 * a second login through the OIDC or SAML provider and hands over to StateObserver on success.
 */
package app.organization

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.model.Error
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
import ble.BleLogger
import app.ui.AlertType
import login.loginWithCredentials
import login.loginWithSso
import kotlinx.coroutines.launch

/**
 * A one-shot worker that handleEvent creates for each continue click; the org name comes from the
 * OnNextClick event it holds.
 */
internal class SubmitOrganizationShortName(
    private val viewModel: EnterOrganizationNameViewModel,
    private val email: String,
    private val organization: OnNextClick,
    private val stateHolder: ScreenViewModel<EnterOrganizationNameScreenUiState>,
) {
    /**
     * Suspends through one or two network logins, so the button keeps showing progress until the
     * first login has returned.
     */
    suspend fun run() {
        // All three banners below share this style and vibration pattern; copyOf(6) gives each
        // banner its own six-element array, truncated or zero-padded from alarmTimings.
        val bannerStyle = AlertType.ERROR
        val bannerColors = AlertMessage.alarmTimings
        val log = viewModel.logger
        val store = viewModel.authStore

        // The password and orgInfo are left null, so the type of the returned result decides how
        // the login continues.
        val result = viewModel.loginApi.loginWithCredentials(
            email = Email(email),
            organizationShortName = OrganizationShortName(organization.orgName),
            password = null,
            orgInfo = null,
            tokenScopes = listOf(TokenScope("PASS_APP")),
            null,
        )

        // This runs before any branch, so every outcome, including the early returns, leaves the
        // input enabled and the continue container disabled.
        // Mask 103 replaces isInputEnabled and nextButtonUiState (mask 5: only isLoading).
        stateHolder.updateState(
            EnterOrganizationNameScreenUiState.copy(
                stateHolder.currentState(), null, null, false, true,
                ProgressButtonUiState.copy(stateHolder.currentState().nextButtonUiState, null, false, false, 5),
                null, null, 103,
            )
        )

        // The branches nest: an invalid short name skips to the banner at the end, and SsoRequired
        // skips past the inner block to the SSO handling.
        if (result !is OrganizationShortNameInvalid) {
            if (result !is SsoRequired) {
                if (result is PasswordRequired) {
                    // Clearing both provider keys means no provider stored by an earlier
                    // SsoAvailable result survives into the password path.
                    store.writeCredential(store.samlSsoTokenKey, null)
                    store.writeCredential(store.samlOidcTokenKey, null)
                    viewModel.viewModelScope.launch {
                        // StateObserver runs in its own coroutine, so run returns at once rather
                        // than waiting for it.
                        StateObserver(viewModel, 1)(this)
                    }
                    return
                }
                if (result is SsoAvailable) {
                    // A missing provider writes null, which clears the key just as the
                    // PasswordRequired branch does.
                    store.writeCredential(
                        store.samlSsoTokenKey,
                        result.authChallenges.samlSSO?.provider__wIFIIA,
                    )
                    store.writeCredential(
                        store.samlOidcTokenKey,
                        result.authChallenges.oidcSSO?.provider_HI5AuCA,
                    )
                    viewModel.viewModelScope.launch {
                        StateObserver(viewModel, 2)(this)
                    }
                    return
                }
                // Only Error shows the general error banner. Any other result returns with
                // just the state change made above.
                if (result is Error) {
                    BleLogger.debug(log, "Login", "EnterOrganizationName Screen. Login error ${result.cause.message}")
                    // Mask 126 replaces only bannerState.
                    stateHolder.updateState(
                        EnterOrganizationNameScreenUiState.copy(
                            stateHolder.currentState(),
                            BannerState(
                                eventType = bannerStyle,
                                message = FormattedText(R.string.login_general_error_title),
                                vibrationPattern = bannerColors.copyOf(6),
                                isVisible = mutableStateOf(true),
                            ),
                            null, false, false, null, null, null, 126,
                        )
                    )
                }
                // Error and any other unmatched result end here.
                return
            }

            // This reads the name that handleEvent stored before it launched this job, while the
            // email is read back from the store, not taken from the email field.
            val username = store.readCredential(store.organizationNameKey)
            val required = result.authChallenges

            // OIDC is checked first, so it wins when both kinds are required; if OIDC is required
            // but has no provider, control falls through to the SAML check.
            if (required.oidcSSO?.isRequired == true) {
                val provider = required.oidcSSO?.provider_HI5AuCA
                if (provider != null) {
                    val oidcResult = viewModel.loginApi.loginWithSso(
                        email = Email(store.readCredential(store.emailKey) ?: ""),
                        organizationShortName = username?.let { OrganizationShortName(it) },
                        idpProvider = OidcProvider(provider),
                        samlContext = SamlContext("pass"),
                        tokenScopes = listOf(TokenScope("PASS_APP")),
                        viewModel.flagReader.storedBoolean,
                    )
                    // The OIDC path navigates on success and shows the general error banner on error.
                    if (oidcResult is Success) {
                        // The same StateObserver handover as the other branches, with its own
                        // argument, follows a successful OIDC login.
                        viewModel.viewModelScope.launch {
                            StateObserver(viewModel, 0)(this)
                        }
                        return
                    }
                    if (oidcResult is Error) {
                        BleLogger.debug(log, "Login", "EnterOrganizationName Screen. Login error ${oidcResult.cause.message}")
                        stateHolder.updateState(
                            EnterOrganizationNameScreenUiState.copy(
                                stateHolder.currentState(),
                                BannerState(
                                    eventType = bannerStyle,
                                    message = FormattedText(R.string.login_general_error_title),
                                    vibrationPattern = bannerColors.copyOf(6),
                                    isVisible = mutableStateOf(true),
                                ),
                                null, false, false, null, null, null, 126,
                            )
                        )
                    }
                    // An OIDC result that is neither Success nor Error returns with only the reset
                    // state.
                    return
                }
            }

            // SAML is tried only when it is required and also names a provider; for example, a
            // required SAML challenge with a null provider skips the login entirely.
            var samlBranch = required.samlSSO?.isRequired == true
            if (samlBranch) {
                samlBranch = required.samlSSO?.provider__wIFIIA != null
            }
            if (samlBranch) {
                val samlResult = viewModel.loginApi.loginWithSso(
                    email = Email(store.readCredential(store.emailKey) ?: ""),
                    organizationShortName = username?.let { OrganizationShortName(it) },
                    idpProvider = SamlProvider(required.samlSSO?.provider__wIFIIA ?: ""),
                    samlContext = SamlContext("pass"),
                    tokenScopes = listOf(TokenScope("PASS_APP")),
                    viewModel.flagReader.storedBoolean,
                )
                if (samlResult is Success) {
                    viewModel.viewModelScope.launch {
                        StateObserver(viewModel, 0)(this)
                    }
                    return
                }
                // A SAML error is only logged, so the screen keeps just the reset state from the
                // top.
                if (samlResult is Error) {
                    BleLogger.debug(
                        log,
                        "Login",
                        "EnterOrganizationName Screen. Login error after SsoRequired ${result.cause.message}",
                    )
                }
            }
            // This is also reached when no SSO kind is both required and given a provider.
            return
        }

        // An invalid short name is logged at info level and shows the invalid-name banner; the
        // input is already re-enabled from the reset above.
        BleLogger.logInfo(log, "Login", "EnterOrganizationName Screen. Entered organization short name is invalid")
        stateHolder.updateState(
            EnterOrganizationNameScreenUiState.copy(
                stateHolder.currentState(),
                BannerState(
                    eventType = bannerStyle,
                    message = FormattedText(R.string.enter_organization_invalid_short_name_text),
                    vibrationPattern = bannerColors.copyOf(6),
                    isVisible = mutableStateOf(true),
                ),
                null, false, false, null, null, null, 126,
            )
        )
    }
}
