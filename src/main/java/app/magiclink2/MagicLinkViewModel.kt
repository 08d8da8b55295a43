/*
 * Drives the screen that requests a sign-in link by email, with a password alternative and two
 * single-sign-on kinds. Stored credentials from the PendingLoginStore supply the email,
 * organization and providers, and saved navigation arguments supply two flags. Button callbacks
 * dispatch events that the ScreenViewModel routes back to handleEvent. That method either emits a
 * navigation event on the shared events flow or updates screen state and then runs the network
 * work in viewModelScope. The SSO branches hand the same state holder to the ssoLogin extension,
 * which resets the button and shows a banner on failure.
 */
package app.magiclink2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config2.ActionRunner
import app.sync3.AuthRepository
import app.sync3.emailMagicLink
import app.expandable.BannerState
import app.expandable.generalErrorBanner
import app.expandable.ProgressButtonUiState
import ble.BleLogger
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.strings.FormattedText
import app.strings.NotificationViewModel
import app.strings.UiEvent
import app.strings.EmptyText
import app.sync4.StoredFlagReader
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import magiclink.MagicLinkBackEvent
import magiclink.MagicLinkHelpEvent
import magiclink.MagicLinkOpenEmailEvent
import magiclink.MagicLinkResendEvent
import login.LoginRepository

class MagicLinkViewModel(
    savedStateHandle: SavedStateHandle,
    val ssoSettings: PendingLoginStore,
    val navigator: StoredFlagReader,
    val repository: ActionRunner,
    val loginUseCase: LoginRepository,
    val logger: BleLogger,
) : NotificationViewModel() {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors have taken it.
     */
    val events: MutableSharedFlow<MagicLinkEvent> = MutableSharedFlow()

    val uiState: ScreenViewModel<RequestMagicLinkScreenUiState>

    init {
        // These are navigation arguments; a missing key yields false for either flag.
        val isGovLogin: Boolean = savedStateHandle["loginToGov"] ?: false
        val linkedAccountLogin: Boolean = savedStateHandle["linkedAccountLogin"] ?: false

        // This serves only as the base for the copy below, which fills in the real captions and
        // flags.
        val initialState: RequestMagicLinkScreenUiState = RequestMagicLinkScreenUiState(
            BannerState(),
            false,
            false,
            false,
            false,
            ProgressButtonUiState(EmptyText, false, true),
            ProgressButtonUiState(EmptyText, false, true),
            ProgressButtonUiState(EmptyText, false, true),
            ProgressButtonUiState(EmptyText, false, true),
        )

        // The SSO flags are read once here, so a provider stored later is not offered until the
        // view model is created again.
        uiState = ScreenViewModel(
            this,
            RequestMagicLinkScreenUiState.copy(
                initialState,
                initialState.bannerState,
                isGovLogin,
                linkedAccountLogin,
                // SSO options are only offered when a provider has been stored for them.
                ssoSettings.readCredential(ssoSettings.samlSsoTokenKey) != null,
                ssoSettings.readCredential(ssoSettings.samlOidcTokenKey) != null,
                ProgressButtonUiState(FormattedText(R.string.magic_link_send_the_link_caption), false, true),
                ProgressButtonUiState(FormattedText(R.string.magic_link_use_password_caption), false, true),
                ProgressButtonUiState(FormattedText(R.string.magic_link_use_saml_sso_caption), false, true),
                ProgressButtonUiState(FormattedText(R.string.magic_link_use_oidc_sso_caption), false, true),
                1,
            ),
            17,
            ::handleEvent,
        )
    }

    /**
     * This gives the base class the holder built in init, not a new one.
     */
    override fun createBuilder(): ScreenViewModel<RequestMagicLinkScreenUiState> = uiState

    // The screen's callbacks (MagicLinkScreenKt binds them by name); each sends the event of its
    // DispatchAction variant (16 to 19).
    fun onUsePasswordClick() = dispatch(MagicLinkResendEvent)

    /**
     * Runs the email-sending branch of handleEvent.
     */
    fun onSendTheLinkClick() = dispatch(MagicLinkBackEvent)

    /**
     * Runs the SAML branch of handleEvent.
     */
    fun onUseSsoClick() = dispatch(MagicLinkOpenEmailEvent)

    /**
     * Runs the OIDC branch of handleEvent.
     */
    fun onUseOidcClick() = dispatch(MagicLinkHelpEvent)

    /**
     * Password login goes on to the password screen (the skip event). An SSO button shows progress
     * while ssoLogin runs with the stored email, organization and that kind's provider (mask 383
     * replaces only the SSO button, 255 only the OIDC one; mask 5: only isLoading). Sending the
     * link mails it through the repository's auth repository (mask 479 replaces only its button),
     * then goes on to the link-sent screen; a failure shows the error banner.
     */
    private fun handleEvent(event: UiEvent) {
        // The two SSO branches use this snapshot, while the send branch rereads state after each
        // suspension.
        val state = uiState.currentState()
        // A missing email becomes an empty string and is still sent, while a missing organization
        // stays null and is passed on as null.
        val email = ssoSettings.readCredential(ssoSettings.emailKey) ?: ""
        val organization = ssoSettings.readCredential(ssoSettings.organizationNameKey)
        when (event) {
            MagicLinkResendEvent -> viewModelScope.launch { events.emit(MagicLinkSkipEvent) }
            MagicLinkBackEvent -> viewModelScope.launch {
                // Progress is set before the request and cleared after the try/catch, so both
                // success and failure leave the button idle.
                setSendLoading(true)
                try {
                    (repository.source as AuthRepository).emailMagicLink(email, organization)
                    // Navigation is emitted before progress is cleared, and emit may suspend until
                    // collectors take the event.
                    events.emit(MagicLinkSubmitEvent)
                } catch (e: Exception) {
                    BleLogger.debug(logger, "Login", "RequestMagicLink Screen. Request Magic link error ${e.message}")
                    // Current state is read again so that the banner update keeps the loading flag
                    // set by setSendLoading.
                    uiState.updateState(
                        RequestMagicLinkScreenUiState.copy(
                            uiState.currentState(),
                            generalErrorBanner(),
                            false, false, false, false, null, null, null, null, 510,
                        )
                    )
                }
                setSendLoading(false)
            }
            MagicLinkOpenEmailEvent -> {
                // Progress shows at once, before the login coroutine is scheduled.
                uiState.updateState(
                    RequestMagicLinkScreenUiState.copy(
                        state, null, false, false, false, false, null, null,
                        ProgressButtonUiState.copy(state.useSsoButtonState, null, true, false, 5), null, 383,
                    )
                )
                // With no stored provider, the login is still attempted with an empty id.
                val provider = ssoSettings.readCredential(ssoSettings.samlSsoTokenKey) ?: ""
                viewModelScope.launch { ssoLogin(SsoProviderIdentifier.SAML, email, organization, provider, uiState) }
            }
            MagicLinkHelpEvent -> {
                uiState.updateState(
                    RequestMagicLinkScreenUiState.copy(
                        state, null, false, false, false, false, null, null, null,
                        ProgressButtonUiState.copy(state.useOidcButtonState, null, true, false, 5), 255,
                    )
                )
                val provider = ssoSettings.readCredential(ssoSettings.samlOidcTokenKey) ?: ""
                viewModelScope.launch { ssoLogin(SsoProviderIdentifier.OIDC, email, organization, provider, uiState) }
            }
        }
    }

    /**
     * Builds the new button from the current one and changes only its loading flag, so its caption
     * survives.
     */
    private fun setSendLoading(loading: Boolean) {
        val state = uiState.currentState()
        uiState.updateState(
            RequestMagicLinkScreenUiState.copy(
                state, null, false, false, false, false,
                ProgressButtonUiState.copy(state.emailMagicLinkButtonState, null, loading, false, 5), null, null, null, 479,
            )
        )
    }
}
