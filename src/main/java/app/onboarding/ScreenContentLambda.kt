/*
 * Builds, but does not draw, a composable prompt made of an image, a title, a body text, a primary
 * button and a skip link. The choice of layout is made inside the returned lambda when it runs.
 * Because only the returned lambda is @Composable, MaterialTheme colours, appTypography and the
 * skip string resource are read in the caller's composition each time the lambda runs, not when
 * screenContentLambda is called. Both click callbacks are passed straight to the buttons, so all
 * reaction to a click lives with the caller.
 */
package app.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appTypography
import com.meltelin.MeltelinPass.R
import app.expandable.PassScreens.TappableSurface as LinkButton
import app.expandable.PassScreens.ActionButton as PrimaryButton

// Variant 0 lays a translucent card over a full-screen image; any other variant stacks the card below the image.
fun screenContentLambda(
    variant: Int,
    onPrimaryClick: () -> Unit,
    onSkipClick: () -> Unit,
    icon: Painter,
    title: String,
    body: String,
    primaryLabel: String,
): @Composable () -> Unit = {
    when (variant) {
        // A Box draws its children in order, so the card declared after the image is painted over
        // it, and BottomStart pins the card to the bottom edge.
        0 -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.BottomStart,
            ) {
                // The image spans the whole screen apart from 50dp on each side. ContentScale.Fit
                // keeps its aspect ratio, so the lower part of a tall image can end up behind the
                // card.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 50.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )
                // Clip comes before background so the 20dp rounded top corners also shape the
                // fill. At 0.92 alpha the image stays faintly visible through the card. Padding
                // comes last so the fill reaches under it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.92f))
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 40dp top padding is the space between the card's rounded top edge and
                    // the title.
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp, bottom = 8.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = appTypography().title,
                    )
                    // The body's 24dp bottom padding plus the button's 24dp top padding gives a
                    // 48dp gap here, against 28 + 28 = 56dp in the stacked layout.
                    Text(
                        text = body,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 24.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = appTypography().body,
                    )
                    // The enabled button uses a tertiary background with onError content. Disabled
                    // content is the same colour at 0.38 alpha. The 0dp transparent border draws
                    // no visible outline.
                    PrimaryButton(
                        text = primaryLabel,
                        onClick = onPrimaryClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        colors = ButtonColors(
                            containerColor = MaterialTheme.colorScheme.tertiary,
                            contentColor = MaterialTheme.colorScheme.onError,
                            disabledContainerColor = MaterialTheme.colorScheme.tertiaryContainer,
                            disabledContentColor = MaterialTheme.colorScheme.onError.copy(alpha = 0.38f),
                        ),
                        border = BorderStroke(0.dp, Color.Transparent),
                    )
                    // The label comes from the skip string resource rather than a parameter, so
                    // callers can change only the click handler, not the text.
                    LinkButton(
                        stringResource(R.string.skip),
                        Modifier.padding(vertical = 10.dp),
                        false,
                        onSkipClick,
                    )
                }
            }
        }
        else -> {
            // Every variant except 0, negative values included, takes this stacked layout.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With weight(1f) the image gets only the height left after the card is measured.
                // The card is never covered, and on short screens the image shrinks instead.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )
                // Same card as the overlay layout, but opaque, since nothing is behind it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp, bottom = 8.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = appTypography().title,
                    )
                    // The 28dp spacing on both sides of the button is the only layout difference
                    // from the overlay card besides opacity.
                    Text(
                        text = body,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 28.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = appTypography().body,
                    )
                    PrimaryButton(
                        text = primaryLabel,
                        onClick = onPrimaryClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 28.dp),
                        colors = ButtonColors(
                            containerColor = MaterialTheme.colorScheme.tertiary,
                            contentColor = MaterialTheme.colorScheme.onError,
                            disabledContainerColor = MaterialTheme.colorScheme.tertiaryContainer,
                            disabledContentColor = MaterialTheme.colorScheme.onError.copy(alpha = 0.38f),
                        ),
                        border = BorderStroke(0.dp, Color.Transparent),
                    )
                    // Same skip link as the overlay layout, also using the fixed string resource
                    // and the caller's onSkipClick.
                    LinkButton(
                        stringResource(R.string.skip),
                        Modifier.padding(vertical = 10.dp),
                        false,
                        onSkipClick,
                    )
                }
            }
        }
    }
}
