/*
 * Draws the screen that asks the user to set up two-factor sign-in, and adapts it for callers that
 * pass an untyped composer. The class's invoke unwraps that composer through GroupComposer and
 * runs the composable of the same name with the stored actions. The composable reads its flags and
 * button text from actions.uiState and sends the set-up click back through actions.onSetUpClick.
 */
package app.twofa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expandable.PassScreens
import runtime.GroupComposer
import theme.appTypography
import com.meltelin.MeltelinPass.R

/**
 * The content slot of TwoFaRequiredContent's ThemedSurface (kind 0, the one the screen builds): the
 * two-factor required screen over its actions.
 */
class TwoFaScreenContent(
    private val actions: TwoFaRequiredActions,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // This call resolves to the composable function rather than the class, since only the
        // function takes a lone TwoFaRequiredActions. The lambda is then invoked as Function2 with
        // 0 as the change mask, so no argument counts as known to be unchanged.
        val body: @Composable () -> Unit = { TwoFaScreenContent(actions) }
        (body as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
        return Unit
    }
}

@Composable
fun TwoFaScreenContent(
    state: TwoFaRequiredActions
) {
    Surface(
        modifier = Modifier.background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .fillMaxSize()
        ) {

            // SpaceBetween pins the toggle to the top and the rounded panel to the bottom, leaving
            // the illustration between them with the spare height split around it.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // selected mirrors uiState.isGovLogin, and no click handler is given here.
                PassScreens.GovLoginButton(selected = state.uiState.isGovLogin)

                // FillHeight scales the drawable to the height it gets while keeping its aspect
                // ratio.
                Image(
                    painter = painterResource(R.drawable.two_fa_required_illustration),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 14.dp, bottom = 10.dp)
                        .padding(horizontal = 20.dp),
                    contentScale = ContentScale.FillHeight,
                )

                // Panel with rounded top corners holding the prompt and the set-up button
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .background(
                            lerp(
                                MaterialTheme.colorScheme.tertiaryContainer,
                                MaterialTheme.colorScheme.onBackground,
                                0.08f,
                            ),
                            RoundedCornerShape(topStart = 50.dp, topEnd = 50.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
                        )
                ) {

                    // The panel colour set above is tertiaryContainer moved 8% toward
                    // onBackground: lerp gives a + (b - a) × 0.08 per channel, so a channel of 1.0
                    // against 0.0 becomes 0.92.
                    Column(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(24.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        Text(
                            text = stringResource(R.string.two_fa_required_title),
                            modifier = Modifier.fillMaxWidth(1.0f).padding(top = 40.dp, bottom = 10.dp),
                            textAlign = TextAlign.Center,
                            style = appTypography().title,
                        )

                        // onSurfaceVariant tones the body down against the title, which sets no
                        // colour of its own.
                        Text(
                            text = stringResource(R.string.two_fa_required_text),
                            modifier = Modifier.fillMaxWidth(1.0f).padding(top = 16.dp, bottom = 36.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = appTypography().body,
                        )

                        // The label needs the current composer passed explicitly, and the loading
                        // and enabled flags come straight from setUpButtonUiState.
                        PassScreens.ActionButton(
                            state.uiState.setUpButtonUiState.text.composeText(currentComposer),
                            {
                                // The click only forwards to the actions, so any loading or
                                // disabled state must come back through uiState.
                                state.onSetUpClick()
                            },
                            Modifier.fillMaxWidth(1.0f).padding(top = 36.dp),
                            isLoading = state.uiState.setUpButtonUiState.isLoading,
                            enabled = state.uiState.setUpButtonUiState.isEnabled,
                        )
                    }
                }
            }
        }
    }
}
