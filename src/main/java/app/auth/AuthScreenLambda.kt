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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.login.LogoutDialog
import ui.theme.appTypography
import app.expandable.GovLoginAcknowledgementBottomSheet
import app.expandable.LoginBanner
import app.expandable.LoginHeader

/**
 * Variant 0 draws the screen content; any other variant wraps that content in a surface.
 */
class AuthScreenLambda(
    val modifier: Modifier,
    val screenState: MagicLinkLoginScreenState,
    val variant: Int
) {
    /**
     * Any non-zero variant recurses once into variant 0, so nesting stops there.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                val authState = screenState.uiState
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .fillMaxWidth()
                ) {
                    // The caller's modifier goes on this column, not on the enclosing box.
                    Column(
                        modifier = modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LoginHeader(authState.isGovLogin)
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            val bottomSheetData = authState.bottomSheetData
                            val logoutData = authState.logoutData
                            // The title is start-aligned even though the surrounding column
                            // centres its children horizontally.
                            Text(
                                text = authState.title.resolve(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 25.dp),
                                textAlign = TextAlign.Start,
                                style = appTypography().title
                            )
                            // The sheet and dialog are composed only while their flags are true.
                            // Their callbacks report back to screenState and do not clear those
                            // flags here.
                            if (bottomSheetData.show) {
                                GovLoginAcknowledgementBottomSheet(
                                    title = bottomSheetData.title.resolve(),
                                    description = bottomSheetData.description.resolve(),
                                    linkText = bottomSheetData.linkText.resolve(),
                                    confirmText = bottomSheetData.confirmText.resolve(),
                                    dismissText = bottomSheetData.dismissText.resolve(),
                                    onDismiss = { screenState.onDismissBottomSheet() },
                                    onContinueClick = { screenState.onContinueClick() }
                                )
                            }
                            if (logoutData.showLogoutDialog) {
                                LogoutDialog(
                                    title = logoutData.title.resolve(),
                                    message = logoutData.message.resolve(),
                                    onConfirm = { screenState.onConfirmLogout() },
                                    onDismiss = { screenState.onDismissLogout() }
                                )
                            }
                        }
                    }
                    // This is drawn after the column inside the same Box, so the banner stacks
                    // over it at the top-start corner. animateContentSize animates changes in its
                    // size.
                    Box(modifier = Modifier.animateContentSize()) {
                        LoginBanner(authState.bannerState)
                    }
                }
            }

            else -> {
                // The surface's background and bottom padding apply only to non-zero variants.
                Surface(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .padding(bottom = 24.dp)
                ) {
                    // Passing 0 draws the content itself, and passing variant back here would
                    // recurse without end.
                    AuthScreenLambda(modifier, screenState, 0)()
                }
            }
        }
    }
}
