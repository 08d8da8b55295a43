/*
 * Builds the report-an-issue screen: a back header, an animated status banner, a title, a
 * scrolling area with the problem form and a description box, and a send button pinned below. The
 * form's changes go to the view model through onFormChanged, while the description lives only in
 * this composable's local state and reaches the view model when the button calls sendReport. The
 * banner, the button's label and its enabled flag all come from the view model's state, which is a
 * snapshot state, so the screen redraws whenever the view model updates it.
 */
package app.issuereport

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.appTypography
import com.meltelin.MeltelinPass.R
import app.expandable.LargeButtonWithText
import app.expandable.StatusMessage
import app.expandable.TabBackHeader

/**
 * The caller's modifier is applied only to the title text; every other element builds its own
 * Modifier, so padding or size passed in changes just the title.
 */
@Composable
internal fun ReportIssueContent(viewModel: ReportIssueViewModel, modifier: Modifier, onBack: () -> Unit) {
    CircularTransitionContainer {
        Surface(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        ) {
            // Captured in composition so the button's click lambda can take focus off the
            // description field before the report is sent.
            val focusManager = LocalFocusManager.current

            Box(
                modifier = Modifier.background(MaterialTheme.colorScheme.background).fillMaxSize(),
            ) {
                // Kept here rather than in the view model, so it survives recomposition but starts
                // empty again if this content leaves composition; an untouched, blank box makes
                // sendReport show the description error instead of sending.
                var text by remember { mutableStateOf("") }

                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    TabBackHeader(true, onBack)
                    // animateContentSize makes the layout below slide smoothly when the banner
                    // appears or changes height instead of jumping.
                    Box(
                        modifier = Modifier.animateContentSize(),
                    ) {
                        StatusMessage(viewModel.state.status)
                    }
                    Text(
                        text = stringResource(R.string.report_issue),
                        style = appTypography().title,
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp)
                            .padding(bottom = 16.dp),
                    )
                    // weight(1f) gives this column whatever height is left between the title and
                    // the button, and it scrolls when the form and box are taller than that,
                    // keeping the button on screen.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp),
                    ) {
                        // Each form change goes through onFormChanged, which enables sending only
                        // once a problem is selected.
                        ReportForm(viewModel.state.form, viewModel::onFormChanged)

                        Text(
                            text = stringResource(R.string.provide_a_brief_description),
                            style = appTypography().body,
                            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                        )

                        // aspectRatio(1.5f) keeps the box three units wide for every two tall; for
                        // example, 300dp wide gives 200dp tall.
                        Box(
                            modifier = Modifier.aspectRatio(1.5f).fillMaxWidth(fraction = 0.8f),
                        ) {
                            // The decoration box draws only the raw field, with no label or
                            // placeholder; the rounded surface background (3 percent corners) and
                            // inner padding come from the modifier.
                            BasicTextField(
                                value = text,
                                onValueChange = { text = it },
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(3))
                                    .padding(12.dp),
                                textStyle = TextStyle(
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 16.sp,
                                ),
                                cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
                                decorationBox = { innerTextField -> innerTextField() },
                            )
                        }
                    }

                    Box(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // LocalContext can only be read during composition, not inside onClick, so
                        // it is read here; sendReport uses it for the package info and to resolve
                        // the chosen issue's text.
                        val context = LocalContext.current
                        // The button is disabled until a problem is chosen and while a send is in
                        // flight, and is enabled again after a failed send; when disabled, its
                        // content is drawn in onError at 38% alpha, and the zero-width transparent
                        // border draws no outline.
                        LargeButtonWithText(
                            text = viewModel.state.sendButton.label.resolve(),
                            onClick = {
                                focusManager.clearFocus()
                                viewModel.sendReport(context, text)
                            },
                            modifier = Modifier.fillMaxWidth().padding(
                                horizontal = 50.dp,
                                vertical = 15.dp,
                            ),
                            enabled = viewModel.state.sendButton.enabled,
                            colors = ButtonColors(
                                containerColor = MaterialTheme.colorScheme.tertiary,
                                contentColor = MaterialTheme.colorScheme.onError,
                                disabledContainerColor = MaterialTheme.colorScheme.tertiaryContainer,
                                disabledContentColor = MaterialTheme.colorScheme.onError.copy(alpha = 0.38f),
                            ),
                            border = BorderStroke(0.dp, Color.Transparent),
                        )
                    }
                }
            }
        }
    }
}
