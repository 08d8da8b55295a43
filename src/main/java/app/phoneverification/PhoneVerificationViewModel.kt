package app.phoneverification

import androidx.lifecycle.SavedStateHandle
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.logging.BleLogger
import app.settings.PendingLoginStore
import app.strings.DynamicString
import app.strings.FormattedText
import app.strings.NotificationViewModel
import app.screens.l_2
import com.meltelin.MeltelinPass.R
import login.ApiClientPair
import java.net.URLDecoder
import uw.n_2

class PhoneVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    private val userSession: PendingLoginStore,
    private val analyticsManager: ApiClientPair,
    private val navigationManager: BleLogger,
): NotificationViewModel<PhoneVerificationScreenUiState>()
{
    /**
     * An absent loginType falls back to password.
     */
    private val loginType =
        savedStateHandle.get<String?>("loginType") ?: "password"

    /**
     * An absent resetToken becomes an empty string, never null.
     */
    private val resetToken: String =
        savedStateHandle.get<String?>("resetToken").orEmpty()

    /**
     * The number arrives URL-encoded and is decoded once here. An absent value becomes empty.
     */
    private val phoneNumber: String =
        (savedStateHandle.get<String>("phoneNumber")
            ?.let { URLDecoder.decode(it, lp.f_2.a) })
            .orEmpty()

    private val stateStore = l_2(
        this,
        PhoneVerificationScreenUiState(
            bannerMessageState = BannerState(),
            isLoginToGov = savedStateHandle.get<Boolean>("loginToGov") ?: false,
            maskedPhoneNumber = DynamicString(phoneNumber.takeLast(4)),
            continueButtonUiState = ProgressButtonUiState(
                label = FormattedText(R.string.continue_button),
                hasFailed = false,
                enabled = true
            ),
            sendNewCodeButtonUiState = ProgressButtonUiState(
                label = FormattedText(R.string.send_new_code),
                hasFailed = false,
                enabled = true
            )
        ),
        14
    )

    private val events = n_2.b(0, 7, null)

    override fun uiState() = stateStore
}
