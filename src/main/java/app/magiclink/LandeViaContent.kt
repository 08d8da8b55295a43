/*
 * Renders the magic-link confirmation screen. LandeViaContent is a two-argument function object
 * that receives a composer and change flags, asks the composer whether to run, and then composes
 * ConfirmationContent with its stored modifier, model and callback. ConfirmationContent reads the
 * model's uiState once and lays out several parts: a gov-login selector, an envelope icon, title
 * and body text, a progress button that calls the model's onSendAnotherEmail, and a pill-shaped
 * row that calls the log-in-another-way callback. The banner is drawn last in the same Box, over
 * the rest.
 */
package app.magiclink

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.meltelin.MeltelinPass.R

import app.expandable.PassScreens
import runtime.GroupComposer
import theme.appTypography

/**
 * The magic-link confirmation body as MagicLandeViaScreen hands it to ThemedSurface: [variant] 0
 * draws [ConfirmationContent] with the model and the "log in another way" callback.
 */
class LandeViaContent(
    val modifier: Modifier,
    val state: MagicLandeViaScreenModel,
    val loginAction: () -> Any?,
    val variant: Int
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The incoming composer is passed through GroupComposer.unwrap, and the result is the
        // composer that both the skip decision and the content run against.
        val real = GroupComposer.unwrap(composer)
        // changed must be an Int; when its lowest two bits equal 2, the first argument to
        // shouldExecute is false, which lets the composer skip, and bit 0 is passed as the second
        // argument.
        val flags = changed as Int
        if (real.shouldExecute((flags and 3) != 2, flags and 1)) {
            // The composable lambda is called as a plain two-argument function with the unwrapped
            // composer and 0 as its changed value, so ConfirmationContent composes inside the
            // current group.
            val content: @Composable () -> Unit = { ConfirmationContent(modifier, state, loginAction) }
            (content as Function2<Composer, Int, Unit>).invoke(real, 0)
        } else {
            // When nothing is to be executed, the composer skips to the end of the group, so the
            // previously composed UI stays as it is.
            real.skipToGroupEnd()
        }
        // Unit is returned on both paths.
        return Unit
    }
}

/**
 * Lays out the screen from the model's uiState. The caller's modifier is applied only to the outer
 * Column, while the Surface and the inner layouts build their own modifiers.
 */
@Composable
private fun ConfirmationContent(
    modifier: Modifier = Modifier,
    state: MagicLandeViaScreenModel,
    loginAction: () -> Any?
) {
    // The Surface takes the theme background and a 24dp bottom padding, and the Box inside fills
    // the rest with the surface colour, so the bottom 24dp shows the background colour.
    Surface(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background)
            .padding(bottom = 24.dp)
    ) {
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surface)
                .fillMaxSize()
        ) {
            // uiState is read once here, and every child below takes its button states, banner and
            // gov flag from this snapshot.
            val uiState = state.uiState
            Column(
                modifier = modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val emailMagicLinkButtonState = uiState.emailMagicLinkButtonState
                // The selected flag comes from isGovLogin, which LandeViaViewModel fills from the
                // saved loginToGov argument.
                PassScreens.GovLoginButton(selected = uiState.isGovLogin)
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 25.dp)
                    ) {
                        // Decorative envelope with no content description, tinted onSurface.
                        Icon(painterResource(R.drawable.ic_envelope), null, tint = MaterialTheme.colorScheme.onSurface)
                    }
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp),
                        text = stringResource(R.string.magic_link_confirmation_title),
                        style = appTypography().headline,
                        textAlign = TextAlign.Start
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp, bottom = 6.dp),
                        text = stringResource(R.string.link_confirmation_text),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = appTypography().body,
                        textAlign = TextAlign.Start
                    )
                    // The label, spinner and enabled state all come from
                    // emailMagicLinkButtonState, so whatever LandeViaViewModel writes there while
                    // a resend runs is shown here. The click goes through
                    // state.onSendAnotherEmail, not through a parameter.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp)
                    ) {
                        PassScreens.ActionButton(
                            text = emailMagicLinkButtonState.text.composeText(currentComposer),
                            onClick = { state.onSendAnotherEmail.invoke() },
                            modifier = Modifier.fillMaxWidth(),
                            isLoading = emailMagicLinkButtonState.isLoading,
                            enabled = emailMagicLinkButtonState.isEnabled
                        )
                    }
                    // Modifier order matters here. The 40dp top padding comes before clip and
                    // clickable, so that gap is not tappable. Clipping to RoundedCornerShape(50),
                    // that is 50 percent corners, before clickable keeps the ripple inside the
                    // pill. The 12dp/8dp padding after clickable enlarges the tap area around the
                    // text.
                    Row(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .wrapContentSize()
                            .padding(top = 40.dp)
                            .clip(RoundedCornerShape(50))
                            .clickable(onClick = { loginAction() })
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label is composed from logInAnotherWayButtonState, which the view
                        // model builds with a fixed caption.
                        Text(
                            text = uiState.logInAnotherWayButtonState.text.composeText(currentComposer),
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            style = appTypography().label,
                            textAlign = TextAlign.Start
                        )
                        // size(16.dp) followed by padding(start = 4.dp) leaves the arrow itself
                        // 12dp wide, with 4dp between it and the text.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .padding(start = 4.dp),
                            tint = MaterialTheme.colorScheme.onPrimaryContainer
                        )
                    }
                }
            }
            // Because it is drawn after the Column inside the same Box, this child sits at the
            // Box's top-start over the content. animateContentSize animates its size as what
            // HapticButton draws for bannerState grows or shrinks.
            Box(modifier = Modifier.animateContentSize()) {
                PassScreens.HapticButton(uiState.bannerState)
            }
        }
    }
}
