/*
 * Draws the SMS two-factor setup screen and adapts it to a plain two-argument function. The
 * adapter's invoke runs the composable body with a composer and a zero change mask. The composable
 * reads ScreenCallbacks.viewState for the banner, error text, button and input state. It keeps the
 * typed number and chosen country code in saveable state, and hands both to the callbacks through
 * TextListener wrappers when text changes, on Done, or on the Next button.
 */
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expandable.FormTextField
import app.expandable.PassScreens
import app.widget.compat.EventListener
import runtime.GroupComposer
import theme.appTypography
import com.meltelin.MeltelinPass.R

/**
 * The content slot of PhoneInputContent's ThemedSurface (kind 1, the one the screen builds): the
 * phone number screen over its callbacks.
 */
class SmsTwoFaSetupContent(
    private val callbacks: ScreenCallbacks,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The cast is unchecked: a composable lambda is called here as a function of (Composer, Int),
     * with 0 as its change mask.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only callbacks reaches the body; the kind field is not read in this method.
        val body: @Composable () -> Unit = { SmsTwoFaSetupContent(callbacks) }
        (body as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
        // Returns Unit so the adapter fits the (Any?, Any?) -> Any? signature.
        return Unit
    }
}

@Composable
fun SmsTwoFaSetupContent(state: ScreenCallbacks) {
    // The background comes before the padding, so the background colour also fills the 24dp bottom
    // padding.
    Surface(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(bottom = 24.dp),
    ) {
        // The Box stacks its children: the form column is drawn first and the banner box is laid
        // over it.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // rememberSaveable keeps the typed number across recomposition and state
                // restoration; the field starts empty.
                val phoneNumberState = rememberSaveable { mutableStateOf("") }
                val phoneNumber by phoneNumberState
                // The country code is seeded from defaultCountryCode only on first composition.
                // Because there are no keys, a later change to the default does not reset a code
                // that has already been saved.
                val countryCodeState = rememberSaveable { mutableStateOf(state.viewState.defaultCountryCode) }
                val countryCode by countryCodeState
                // Every other read in this screen goes through this snapshot of the view state.
                val screenState = state.viewState

                // The selected state mirrors isGovLogin, which the view model sets from its
                // loginToGov argument.
                PassScreens.GovLoginButton(selected = screenState.isGovLogin)

                // The 24dp side padding applies to the title, text, field and button, but not to
                // the gov login button above them.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.sms_two_fa_setup_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        textAlign = TextAlign.Start,
                        style = appTypography().heading,
                    )
                    Text(
                        text = stringResource(R.string.sms_two_fa_setup_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp, bottom = 6.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                        style = appTypography().body,
                    )
                    // Read once here so the Next button's text, loading and enabled flags come
                    // from the same state object.
                    val nextButtonUiState = screenState.nextButtonUiState
                    // For the country code menu, associate keeps the last value for a repeated
                    // key. So if two regions share dialling code 1, the menu shows only the later
                    // region's name under "+1". onDone and the Next button build the same
                    // SwitchingAction from both listeners.
                    FormTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        value = phoneNumber,
                        label = stringResource(R.string.sms_two_fa_setup_hint),
                        onValueChange = { SwitchingStringAction(state, TextListener(phoneNumberState), 1).invoke(it) },
                        countryCode = countryCode,
                        onCountryCodeChange = { SwitchingStringAction(state, TextListener(countryCodeState), 1).invoke(it) },
                        error = screenState.errorText.composeText(currentComposer),
                        enabled = screenState.isInputEnabled,
                        // The menu lists each region's dialling code ("+1") with the region's name.
                        countryCodes = screenState.countryCodeMap.values.associate { "+${it.second}" to it.first },
                        onDone = { SwitchingAction(state, TextListener(countryCodeState), TextListener(phoneNumberState), 0).invoke() },
                    )
                    // Text, spinner and enabled flag all come from nextButtonUiState, which the
                    // view model changes while a request runs.
                    PassScreens.ActionButton(
                        text = nextButtonUiState.text.composeText(currentComposer),
                        onClick = { SwitchingAction(state, TextListener(countryCodeState), TextListener(phoneNumberState), 0).invoke() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        isLoading = nextButtonUiState.isLoading,
                        enabled = nextButtonUiState.isEnabled,
                    )
                }
            }
            // animateContentSize animates the box's size when the banner content changes height.
            Box(modifier = Modifier.animateContentSize()) {
                // The banner is read straight from state.viewState, not from the screenState
                // snapshot above; both come from the same property.
                PassScreens.HapticButton(state.viewState.bannerState)
            }
        }
    }
}

/** A saveable text state as the screen's handlers (SwitchingAction, SwitchingStringAction) take it. */
private class TextListener(private val state: MutableState<String>) : EventListener {
    /**
     * The setter casts to String, so assigning anything else throws ClassCastException.
     */
    override var value: Any?
        get() = state.value
        set(text) { state.value = text as String }
    /**
     * component1 and component2 let the listener destructure as (current text, setter).
     */
    override fun component1(): Any? = state.value
    /**
     * The setter goes through value, so it has the same String cast.
     */
    override fun component2(): (Any?) -> Unit = { value = it }
}
