/*
 * Holds the setup screen's state and submits the phone number for SMS two-factor setup. Dispatched
 * events reach handleEvent through the ScreenViewModel. A phone-input event clears the error.
 * OnNextClick locks the form, calls setupSms2FA on a coroutine, then unlocks the form and either
 * emits TwoFaPhoneNumberAccepted on eventFlow or shows the general error banner.
 */
package app.auth.twofa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.reset.SsoLoginRepository
import app.auth.reset.setupSms2FA
import app.expandable.generalErrorBanner
import kotlinx.coroutines.launch
import app.strings.EmptyText
import app.strings.UiEvent
import smstwofa.SmsTwoFaSubmitEvent
import ble.BleLogger
import login.ApiClientPair
import login.LoginRepository
import app.expandable.ProgressButtonUiState
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.strings.NotificationViewModel
import app.strings.FormattedText
import com.meltelin.MeltelinPass.R
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import app.flow.p_2
import uj.b_2

class SmsTwoFaSetupViewModel(
    savedStateHandle: SavedStateHandle,
    private val router: BleLogger,
    private val phoneRepository: ApiClientPair,
    private val analytics: LoginRepository,
    private val stringProvider: PendingLoginStore,
) : NotificationViewModel() {
    /**
     * Read once from the navigation arguments; it is false when the argument is missing.
     */
    private val loginToGov: Boolean = savedStateHandle["loginToGov"] ?: false
    private val loginType: String = savedStateHandle["loginType"] ?: "password"
    /**
     * An empty string when the argument is absent. It is sent with the setup request and passed on
     * in the accepted event.
     */
    private var resetToken: String = savedStateHandle["resetToken"] ?: ""

    /**
     * The initial state lists the supported regions and labels the button with continue_button.
     * onEvent sends every dispatch to handleEvent.
     */
    val uiState: ScreenViewModel<SmsTwoFaSetupScreenUiState> = ScreenViewModel(
        this,
        SmsTwoFaSetupScreenUiState(
            nextButtonUiState = ProgressButtonUiState(
                FormattedText(R.string.continue_button),
                false,
                true,
            ),
            countryCodes = ArrayList(Collections.unmodifiableSet(b_2.e().f)),
            // Each supported region mapped to its display name and dialing code
            countryCodeMap = LinkedHashMap<String, Pair<String, Int>>().apply {
                // LinkedHashMap keeps the order of this list, so the country menu follows it.
                for (region in p_2.b1(Collections.unmodifiableSet(b_2.e().f)) as List<String>) {
                    countryDialCode(region)
                    put(region, countryDialCode(region))
                }
            },
            isGovLogin = loginToGov,
        ),
        onEvent = ::handleEvent,
    )

    /**
     * With no replay, an event emitted while nothing is collecting is not delivered to later
     * collectors.
     */
    val eventFlow = MutableSharedFlow<TwoFaPhoneNumberAccepted>()

    /**
     * Returns the same uiState instance each time, not a new one.
     */
    override fun createBuilder(): ScreenViewModel<SmsTwoFaSetupScreenUiState> = uiState

    companion object {
        @JvmStatic
        fun countryDialCode(countryIso: String): Pair<String, Int> {
            // getDisplayCountry() names the region in the device's default display locale. For
            // "US" in an English locale it gives "United States".
            val country = Locale("en", countryIso).getDisplayCountry()
            // Locale.ROOT keeps the upper-casing free of locale-specific rules, such as Turkish
            // dotted and dotless i.
            val countryDialCode = b_2.e().d(countryIso.uppercase(Locale.ROOT))
            return Pair(country, countryDialCode)
        }
    }

    /** The phone input callback by name: DispatchAction variant 21's event. */
    fun onPhoneInputChange() = dispatch(SmsTwoFaSubmitEvent)

    /** The next button by name (UnaryReference): the number with its dialling code. */
    fun onNextClick(phoneNumber: String) = dispatch(OnNextClick(phoneNumber))

    /**
     * The phone input change clears the error text. OnNextClick: input locks and the button shows
     * progress while the pending login's email and organization ask for a code to the number
     * (authorized by the reset token); a sent code moves on to the phone verification, a failure
     * shows the error banner.
     */
    private fun handleEvent(event: UiEvent) {
        // Only the error text is cleared; the banner and button are left unchanged.
        if (event == SmsTwoFaSubmitEvent) uiState.updateState(uiState.currentState().copy(errorText = EmptyText))
        // Any event that is neither of these two changes nothing.
        if (event !is OnNextClick) return
        // Input is locked before the coroutine starts, so the number cannot be edited while the
        // request is running.
        setLoading(true)
        viewModelScope.launch {
            // Any exception from the call is captured as error and not rethrown. A missing email
            // is sent as an empty string; the organization name is passed as read.
            val error = runCatching {
                (phoneRepository.tokenStore as SsoLoginRepository).setupSms2FA(
                    stringProvider.readCredential(stringProvider.emailKey) ?: "",
                    stringProvider.readCredential(stringProvider.organizationNameKey),
                    resetToken,
                    event.phoneNumber,
                    "",
                )
            }.exceptionOrNull()
            // Loading is cleared on both outcomes before the result is handled.
            setLoading(false)
            if (error == null) {
                // emit suspends until current collectors have received the event.
                eventFlow.emit(TwoFaPhoneNumberAccepted(resetToken, event.phoneNumber))
            } else {
                BleLogger.debug(router, "Login", "SmsTwoFaSetup Screen. Setup SMS error " + error.message)
                // Only the banner is replaced; errorText is left as it was.
                uiState.updateState(uiState.currentState().copy(bannerState = generalErrorBanner()))
            }
        }
    }

    /**
     * Starts from the current state, so only the button and input flags change. isInputEnabled is
     * always the inverse of loading.
     */
    private fun setLoading(loading: Boolean) {
        val state = uiState.currentState()
        uiState.updateState(
            state.copy(
                nextButtonUiState = ProgressButtonUiState.copy(state.nextButtonUiState, null, loading, false, 5),
                isInputEnabled = !loading,
            )
        )
    }
}
