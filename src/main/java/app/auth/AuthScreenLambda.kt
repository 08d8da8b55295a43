/*
 * Draws the magic-link login screen from screenState.uiState. It shows a government-login button,
 * a title, the acknowledgement card while its sheet state is shown, a confirm dialog while the
 * logout dialog state is shown, and a banner at the bottom. Every text is an AlertMessage turned
 * into a string through the private resolve extension, which uses the current composer. Dialog
 * callbacks are DialogActionInvoker objects built on screenState with indexes 0 to 3. The non-zero
 * variant creates a variant-0 instance inside a surface, so the content is drawn exactly once.
 */
package app.auth

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expandable.PassScreens
import app.login.LoginScreen
import app.strings.AlertMessage
import runtime.GroupComposer
import theme.appTypography

/**
 * Variant 0 draws the screen content; any other variant wraps that content in a surface.
 */
class AuthScreenLambda(
    val modifier: Modifier,
    val screenState: MagicLinkLoginActions,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Every element below reads from this one state value.
                val authState = screenState.uiState
                // This Box starts from a fresh Modifier, so the caller's modifier reaches only the
                // inner Column.
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .fillMaxWidth()
                ) {
                    Column(
                        modifier = modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The button is marked selected when isGovLogin is true.
                        PassScreens.GovLoginButton(selected = authState.isGovLogin)
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Both dialog states are read on every pass, even when hidden. Only
                            // their show flags decide whether anything is drawn.
                            val bottomSheetData = authState.govLoginAcknowledgementDialogState
                            val logoutData = authState.logoutDialogState
                            Text(
                                text = authState.title.resolve(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 25.dp),
                                textAlign = TextAlign.Start,
                                style = appTypography().title
                            )
                            // The sheet's title, text and three bullets fill the card's name,
                            // email, phone, role and status fields, in that order. A click goes to
                            // invoker 0 and a long click to invoker 1.
                            if (bottomSheetData.show) {
                                PassScreens.ProfileCard(
                                    onClick = { DialogActionInvoker(screenState, 0).invoke() },
                                    onLongClick = { DialogActionInvoker(screenState, 1).invoke() },
                                    name = bottomSheetData.title.resolve(),
                                    email = bottomSheetData.text.resolve(),
                                    phone = bottomSheetData.bulletOneText.resolve(),
                                    role = bottomSheetData.bulletTwoText.resolve(),
                                    status = bottomSheetData.bulletThreeText.resolve()
                                )
                            }
                            if (logoutData.show) {
                                // The dialog's two actions are invokers 2 and 3, followed by the
                                // dialog's title and text and the current composer wrapped in a
                                // GroupComposer.
                                LoginScreen.ConfirmDialog(
                                    DialogActionInvoker(screenState, 2),
                                    DialogActionInvoker(screenState, 3),
                                    logoutData.title.resolve(),
                                    logoutData.text.resolve(),
                                    GroupComposer.of(currentComposer),
                                    0
                                )
                            }
                        }
                    }
                    // animateContentSize animates this Box's size as the banner content grows or
                    // shrinks.
                    Box(modifier = Modifier.animateContentSize()) {
                        PassScreens.HapticButton(authState.bannerState)
                    }
                }
            }

            else -> {
                // The surface puts the background color and 24 dp of bottom padding around the
                // variant-0 content.
                Surface(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .padding(bottom = 24.dp)
                ) {
                    // Passing variant 0 here ends the nesting after one level.
                    AuthScreenLambda(modifier, screenState, 0)()
                }
            }
        }
    }
}

/** The screen's texts as this body reads them. */
@Composable
private fun AlertMessage.resolve(): String = composeText(currentComposer)
