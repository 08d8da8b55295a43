package app.auth.twofa

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expandable.Banner
import app.expandable.GovLoginBadge
import app.expandable.PhoneNumberInput
import app.expandable.ProgressButton
import app.text.localizedString
import ui.theme.Themes
import com.meltelin.MeltelinPass.R

@Composable
fun SmsTwoFaSetupContent(state: ScreenCallbacks) {
    Surface(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(bottom = 24.dp),
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Number and code live in local saveable state, so they survive configuration
                // changes; every edit is also forwarded to the callbacks.
                var phoneNumber by rememberSaveable { mutableStateOf("") }
                // Seeded from defaultCountryCode only on first composition; a later change to that
                // default does not reset the user's selection.
                var countryCode by rememberSaveable { mutableStateOf(state.viewState.defaultCountryCode) }
                val screenState = state.viewState

                GovLoginBadge(isGovLogin = screenState.isGovLogin)

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = localizedString(R.string.sms_two_fa_setup_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        textAlign = TextAlign.Start,
                        style = Themes.typography.heading,
                    )
                    Text(
                        text = localizedString(R.string.sms_two_fa_setup_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp, bottom = 6.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                        style = Themes.typography.body,
                    )
                    val nextButtonUiState = screenState.nextButtonUiState
                    PhoneNumberInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        phoneNumber = phoneNumber,
                        hint = localizedString(R.string.sms_two_fa_setup_hint),
                        onPhoneNumberChange = {
                            phoneNumber = it
                            state.onPhoneNumberChange(it)
                        },
                        countryCode = countryCode,
                        onCountryCodeSelected = {
                            countryCode = it
                            state.onCountryCodeSelected(it)
                        },
                        errorText = screenState.errorText.asString(),
                        isEnabled = screenState.isInputEnabled,
                        countryCodeMap = screenState.countryCodeMap,
                        onDone = { state.onNextPromptClick(countryCode + phoneNumber) },
                    )
                    ProgressButton(
                        text = nextButtonUiState.text.asString(),
                        onClick = { state.onNextPromptClick(countryCode + phoneNumber) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        isLoading = nextButtonUiState.isLoading,
                        isEnabled = nextButtonUiState.isEnabled,
                    )
                }
            }
            // Placed after the Column in the same Box, so the banner draws over the content;
            // animateContentSize animates its size as it appears or collapses.
            Box(modifier = Modifier.animateContentSize()) {
                Banner(state.viewState.bannerState)
            }
        }
    }
}
