/*
 * Lays out the magic-link sign-in screen from a MagicLinkCallbacks object. Its state supplies the
 * button labels, the enabled and loading flags, which optional buttons appear, and the banner, and
 * each button gets a numbered ClickAction built over the same callbacks. The composable stacks a
 * full-width header, then a 24dp-padded column of title, subtitle, continue button and the other
 * sign-in buttons. It draws the banner afterwards in the same Box, so the banner sits over the
 * top-left corner. The MagicLinkContent class lets that composable be called as a plain
 * two-argument function, unwrapping the composer it receives before running the body.
 */
package app.magiclink2

import androidx.compose.animation.animateContentSize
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expandable.PassScreens
import app.strings.AlertMessage
import runtime.GroupComposer
import theme.appTypography
import com.meltelin.MeltelinPass.R

/**
 * Content composable for the magic link screen.
 */
@Composable
internal fun MagicLinkContent(
    paddingValues: Modifier,
    callbacks: MagicLinkCallbacks,
) {
    // Every label, flag and visibility check below reads from this one value, taken from callbacks
    // at the start of the composition.
    val state = callbacks.state

    // The background is drawn before the padding, so it covers the whole Surface, while the
    // content inside ends 24dp above the Surface's bottom edge.
    Surface(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(bottom = 24.dp)
    ) {
        // As a Box, it stacks its children from the top-left, so the banner declared after the
        // Column is drawn over it. Setting propagateMinConstraints to false lets each child
        // measure at its own size instead of being stretched to the Box's minimum.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
        ) {
            // The caller's modifier starts this chain, so any padding it carries applies before
            // fillMaxWidth and covers the whole stack, header included.
            Column(
                modifier = paddingValues.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Placed outside the inner column, so the header skips the 24dp horizontal
                // padding.
                PassScreens.GovLoginButton(selected = state.isGovLogin)

                // Arrangement.Top adds no gaps, so the vertical rhythm comes only from each item's
                // own padding: title 25dp above; subtitle 40dp above and 6dp below; continue
                // button 10dp above; section heading 40dp above and 10dp below; each alternative
                // button 16dp above.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Title
                    Text(
                        text = stringResource(R.string.magic_link_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 25.dp),
                        color = Color.Unspecified,
                        textAlign = TextAlign.Start,
                        style = appTypography().heading,
                    )

                    // Subtitle text
                    Text(
                        text = stringResource(R.string.magic_link_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp, bottom = 6.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                        style = appTypography().body,
                    )

                    // Continue button
                    PassScreens.ActionButton(
                        text = state.emailMagicLinkButtonState.text.resolve(),
                        onClick = remember(callbacks) { ClickAction(callbacks, 0) }.let { action -> { action.invoke() } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        enabled = state.emailMagicLinkButtonState.isEnabled,
                        isLoading = state.emailMagicLinkButtonState.isLoading,
                    )

                    // "Other ways to login" section header
                    Text(
                        text = stringResource(R.string.magic_link_other_ways_to_login),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp, bottom = 10.dp),
                        color = Color.Unspecified,
                        textAlign = TextAlign.Start,
                        style = appTypography().subheading,
                    )

                    // SSO button (conditional)
                    if (state.showSso) {
                        // Included only when state.showSso is true. When it is false, the Box and
                        // its 16dp top padding are left out entirely, so the OIDC or password
                        // button moves up.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                        ) {
                            // remember(callbacks) keeps one ClickAction per callbacks object
                            // across recompositions and builds a new one when callbacks changes.
                            // The index 1 is the only thing separating this action from the
                            // continue (0), OIDC (2) and password (3) actions.
                            PassScreens.ActionButton(
                                text = state.useSsoButtonState.text.resolve(),
                                onClick = remember(callbacks) { ClickAction(callbacks, 1) }.let { action -> { action.invoke() } },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = state.useSsoButtonState.isEnabled,
                                isLoading = state.useSsoButtonState.isLoading,
                                outlined = true,
                            )
                        }
                    }

                    // OIDC button (conditional)
                    if (state.showOidc) {
                        // Follows the same rule as the SSO block, driven by state.showOidc, so it
                        // can appear with or without the SSO button above it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                        ) {
                            // Index 2 marks this as the OIDC action in the shared ClickAction
                            // built over the same callbacks.
                            PassScreens.ActionButton(
                                text = state.useOidcButtonState.text.resolve(),
                                onClick = remember(callbacks) { ClickAction(callbacks, 2) }.let { action -> { action.invoke() } },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = state.useOidcButtonState.isEnabled,
                                isLoading = state.useOidcButtonState.isLoading,
                                outlined = true,
                            )
                        }
                    }

                    // Password button
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                    ) {
                        // No visibility flag guards this button, so it always renders and is
                        // always the last button in the list. It uses index 3.
                        PassScreens.ActionButton(
                            text = state.usePasswordButtonState.text.resolve(),
                            onClick = remember(callbacks) { ClickAction(callbacks, 3) }.let { action -> { action.invoke() } },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = state.usePasswordButtonState.isEnabled,
                            isLoading = state.usePasswordButtonState.isLoading,
                            outlined = true,
                        )
                    }
                }
            }

            // Banner
            Box(
                modifier = Modifier.animateContentSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Sits outside the Column, so it overlays the form instead of pushing it down.
                // animateContentSize on the wrapper animates any change in the banner's size.
                PassScreens.HapticButton(state.bannerState)
            }
        }
    }
}

/** The screen's texts as this body reads them. */
@Composable
private fun AlertMessage.resolve(): String = composeText(currentComposer)

/**
 * The content slot of MagicLinkScreenKt.MagicLinkBody (kind 0, the one the body builds): the
 * request-magic-link form above for the screen's callbacks, inside the caller's modifier.
 */
class MagicLinkContent(
    private val modifier: Modifier,
    private val callbacks: MagicLinkCallbacks,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    // Runs the screen body with the first argument as composer, after passing it through
    // GroupComposer.unwrap. The incoming changed value is not forwarded; 0 is passed in its place.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Captures the constructor's modifier and callbacks, so every call on one instance draws
        // the same form.
        val body: @Composable () -> Unit = { MagicLinkContent(modifier, callbacks) }
        (body as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
        // Returns Unit, which fills the Any? result required by the function type.
        return Unit
    }
}
