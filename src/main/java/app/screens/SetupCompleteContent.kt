/*
 * Draws the screen for completed two-factor setup: a success icon, a title, body text and a
 * continue button, laid over a header, with a banner on top. Everything shown comes from
 * uiState.uiState, and a tap on the button goes back through uiState.onContinue.
 */
package app.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expandable.PassScreens
import app.strings.AlertMessage
import theme.appTypography
import com.meltelin.MeltelinPass.R

/**
 * Keeps no state of its own apart from the remembered click lambda, so the caller controls the
 * button text, the loading and enabled flags, and the banner.
 */
@Composable
fun SetupCompleteContent(uiState: TwoFaSetupActions) {
    // The colour scheme is read once and used for both backgrounds and the body text colour.
    val colors = MaterialTheme.colorScheme
    // The background comes before the padding, so it covers the 24 dp bottom strip while the inner
    // Box stops above it.
    Surface(
        modifier = Modifier.background(colors.background).padding(bottom = 24.dp)
    ) {
        val state = uiState.uiState
        val buttonState = state.continueButtonUiState
        Box(modifier = Modifier.background(colors.surface).fillMaxSize()) {
            // Box stacks children in order, so the header lies beneath the column and the
            // banner, drawn last, sits on top.
            PassScreens.GovLoginButton(selected = state.isGovLogin)
            // The column centres its children, but both texts fill the width and align to the
            // start, so only the icon appears centred.
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_success_check),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 20.dp)
                )
                // The icon's 20 dp bottom padding adds to this 20 dp top padding, leaving 40 dp
                // between the icon and the title.
                Text(
                    text = stringResource(R.string.two_fa_setup_complete_title),
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                    textAlign = TextAlign.Start,
                    style = appTypography().title
                )
                // This text's 6 dp bottom padding adds to the button's 40 dp top padding, leaving
                // 46 dp between them.
                Text(
                    text = stringResource(R.string.two_fa_setup_complete_text),
                    modifier = Modifier.fillMaxWidth().padding(top = 40.dp, bottom = 6.dp),
                    color = colors.onSurfaceVariant,
                    textAlign = TextAlign.Start,
                    style = appTypography().body
                )
                // Because remember is keyed on uiState, the click lambda stays the same across
                // recompositions until a different actions object arrives. The lambda reads
                // onContinue at tap time.
                PassScreens.ActionButton(
                    text = buttonState.text.resolve(),
                    onClick = remember(uiState) { { uiState.onContinue.invoke() } },
                    modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                    isLoading = buttonState.isLoading,
                    enabled = buttonState.isEnabled
                )
            }
            // Banner is drawn above the content and animates its size changes.
            Box(modifier = Modifier.animateContentSize()) {
                PassScreens.HapticButton(state.bannerState)
            }
        }
    }
}

/** The screen's texts as this body reads them. */
@Composable
private fun AlertMessage.resolve(): String = composeText(currentComposer)
