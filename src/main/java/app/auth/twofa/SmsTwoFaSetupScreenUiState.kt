/*
 * Immutable state for the SMS two-factor setup screen; the view model changes it only through
 * copy.
 */
package app.auth.twofa

import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.strings.UiState
import app.strings.AlertMessage
import app.strings.EmptyText

/**
 * The defaults give no error text, editable input and a "+1" starting country code.
 */
data class SmsTwoFaSetupScreenUiState(
    val bannerState: BannerState = BannerState(),
    val errorText: AlertMessage = EmptyText,
    val isGovLogin: Boolean = false,
    val nextButtonUiState: ProgressButtonUiState = ProgressButtonUiState(EmptyText, false, true),
    val isInputEnabled: Boolean = true,
    val countryCodes: List<String> = arrayListOf(),
    val countryCodeMap: Map<String, Pair<String, Int>> = emptyMap(),
    val defaultCountryCode: String = "+1",
) : UiState
