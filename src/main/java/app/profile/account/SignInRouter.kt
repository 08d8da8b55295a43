/*
 * Re-runs sign-in for the stored session and routes on the login result. An SSO-required answer
 * starts an OIDC or SAML login. SSO-available and password-required answers record the pending
 * login and emit a gov or non-gov event. A failure shows an error banner on the shared screen
 * state. restoreRegistrationState is the single entry point and reads everything it needs from
 * SignInViewModel and SessionInfo.
 */
package app.profile.account

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OidcProvider
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.SamlContext
import com.meltelin.android.library.common.models.SamlProvider
import com.meltelin.android.library.common.models.TokenScope

import androidx.compose.runtime.mutableStateOf
import app.components.AlertType
import app.expandable.BannerState
import app.model.LoginFailed
import app.model.PasswordRequired
import app.model.SsoAvailable
import app.model.SsoRequired
import app.screens.ScreenViewModel
import app.strings.AlertDefaults
import app.strings.ResourceText
import com.meltelin.MeltelinPass.R

class SignInRouter(
    private val viewModel: SignInViewModel,
    private val sessionInfo: SessionInfo,
    private val stateHolder: ScreenViewModel<ProfileScreenUiState>
) {
    suspend fun restoreRegistrationState() {
        val userRepository = viewModel.userRepository
        val pendingLoginStore = viewModel.pendingLoginStore
        // Asks for the PASS_APP scope with no other optional arguments; only the result type
        // decides which branch runs below.
        val result = viewModel.loginRepository.loginWithCredentials(
            Email(sessionInfo.email),
            OrganizationShortName(sessionInfo.organizationShortName),
            null,
            null,
            listOf(TokenScope("PASS_APP")),
            null
        )
        when (result) {
            is SsoRequired -> {
                val ssoInfo = result.ssoInfo
                val oidcSSO = ssoInfo.oidcSSO
                // OIDC wins when it is marked required and names a provider. For example, an
                // oidcSSO that is not required, with a samlSSO that is required and has a
                // provider, falls through to the SAML login.
                if (oidcSSO != null && oidcSSO.isRequired && ssoInfo.oidcSSO?.provider != null) {
                    viewModel.loginRepository.loginWithSso(
                        Email(sessionInfo.email),
                        OrganizationShortName(sessionInfo.organizationShortName),
                        OidcProvider(ssoInfo.oidcSSO?.provider?.value ?: ""),
                        SamlContext("pass"),
                        listOf(TokenScope("PASS_APP")),
                        null
                    )
                    // Returning here means a required OIDC login never also starts a SAML login.
                    return
                }
                val samlSSO = ssoInfo.samlSSO
                // Without a required SAML entry that names a provider, SsoRequired ends with no
                // login and no event.
                if (samlSSO == null || !samlSSO.isRequired) {
                    return
                }
                if (ssoInfo.samlSSO?.provider == null) {
                    return
                }
                viewModel.loginRepository.loginWithSso(
                    Email(sessionInfo.email),
                    OrganizationShortName(sessionInfo.organizationShortName),
                    SamlProvider(ssoInfo.samlSSO?.provider?.value ?: ""),
                    SamlContext("pass"),
                    listOf(TokenScope("PASS_APP")),
                    null
                )
            }
            is SsoAvailable -> {
                // Email and organisation are stored before any routing event is emitted.
                pendingLoginStore.put(pendingLoginStore.emailKey, sessionInfo.email)
                pendingLoginStore.put(pendingLoginStore.organizationKey, sessionInfo.organizationShortName)
                val ssoInfo = result.ssoInfo
                // Provider values may be null; both keys are written either way.
                pendingLoginStore.put(pendingLoginStore.samlProviderKey, ssoInfo.samlSSO?.provider?.value)
                pendingLoginStore.put(pendingLoginStore.oidcProviderKey, ssoInfo.oidcSSO?.provider?.value)
                // A null user or shard makes isGov false, so the non-gov event is sent.
                val userInfo = userRepository.fetchCurrentUser()
                // Accounts on the government shard are routed to a separate login flow.
                val isGov = userInfo?.shard?.shardName?.value == "prod-govus-pine"
                // events has no replay or buffer, so emit suspends until current subscribers take
                // the event, and an event emitted with no subscriber is dropped.
                viewModel.events.emit(
                    if (isGov) OnGovLoginRequired(sessionInfo.email) else OnNonGovLoginRequired(sessionInfo.email)
                )
            }
            is PasswordRequired -> {
                // Same as SsoAvailable, except the provider keys are not touched here.
                pendingLoginStore.put(pendingLoginStore.emailKey, sessionInfo.email)
                pendingLoginStore.put(pendingLoginStore.organizationKey, sessionInfo.organizationShortName)
                val userInfo = userRepository.fetchCurrentUser()
                val isGov = userInfo?.shard?.shardName?.value == "prod-govus-pine"
                viewModel.events.emit(
                    if (isGov) OnGovLoginRequired(sessionInfo.email) else OnNonGovLoginRequired(sessionInfo.email)
                )
            }
            is LoginFailed -> {
                val s = stateHolder.getState()
                // Replaces only the banner with a visible error banner; copy keeps the rest of the
                // state.
                stateHolder.setState(
                    s.copy(
                        bannerState = BannerState(
                            AlertType.ERROR,
                            ResourceText(R.string.sign_in_failed_error_message),
                            AlertDefaults.errorColors.copyOf(6),
                            isVisible = mutableStateOf(true)
                        )
                    )
                )
            }
            else -> { }
        }
    }
}
