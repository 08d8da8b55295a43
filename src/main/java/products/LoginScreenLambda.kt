/*
 * Builds two composable lambdas for the login UI: a scaffold body and a bottom-sheet body.
 * loginScaffoldContent uses only the top and bottom insets of the scaffold's inner padding. Inside
 * that padding it stacks the banner above the navigation host, and it draws the model's dialog
 * over them while the dialog is visible. govLoginSheetContent fills the sheet's ColumnScope with a
 * label chip, a title, a description, three numbered steps and two actions. Neither action calls
 * its callback directly; each hands it to hideSheet, which decides when and whether to run it.
 */
package products

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import com.meltelin.MeltelinPass.R
import components.LoginBanner
import components.PrimaryButton
import components.StepNumber
import dialogs.LoginDialog
import graph.NavigationGraph
import navhost.AppNavHost
import routing.Navigator
import theme.appTypography
import transitions.BackTransition
import transitions.ForwardTransition

/** Scaffold body: banner and navigation host, plus the dialog while it is visible. */
fun loginScaffoldContent(
    screenModel: LoginScreenModel,
    contentModifier: Modifier,
    navigator: Navigator,
    graph: NavigationGraph,
    enterTransition: ForwardTransition,
    exitTransition: ForwardTransition,
    popEnterTransition: BackTransition,
    popExitTransition: BackTransition,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(
        modifier = Modifier.padding(
            top = innerPadding.calculateTopPadding(),
            bottom = innerPadding.calculateBottomPadding(),
        ),
    ) {
        // The banner box comes first in the column, so it always sits above the navigation host.
        Column(modifier = Modifier.fillMaxSize()) {
            // contentModifier is applied before animateContentSize, so a change in the banner's
            // size (for example, when it appears or grows) is animated.
            Box(modifier = contentModifier.animateContentSize()) {
                LoginBanner(screenModel.uiState.banner)
            }
            // The transitions are passed by position: the forward pair for enter and exit, then
            // the back pair for pop enter and pop exit.
            AppNavHost(
                navigator,
                graph,
                null,
                enterTransition,
                exitTransition,
                popEnterTransition,
                popExitTransition,
            )
        }
    }
    val dialogState = screenModel.uiState.dialogState
    if (dialogState.isVisible) {
        // The dialog is emitted after the padded Box, so the inner padding does not apply to it.
        // Whether it shows depends only on dialogState.isVisible, and dismissing it just calls
        // back into the model.
        LoginDialog(dialogState, { screenModel.dismissDialog() }, null)
    }
}

/** Bottom sheet content explaining the government login steps. */
fun govLoginSheetContent(
    title: String,
    description: String,
    hideSheet: (() -> Unit) -> Unit,
    onAcknowledge: () -> Unit,
    firstStep: String,
    secondStep: String,
    thirdStep: String,
    onCancel: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(15.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Clip and border use the same 22dp shape, so the 2dp outline follows the rounded corners
        // of the chip.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(22.dp))
                .border(2.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(22.dp)),
        ) {
            // The label uses the same outlineVariant color as the border, so text and outline
            // match.
            Text(
                text = stringResource(R.string.enter_email_bottom_sheet_gov_label),
                modifier = Modifier.padding(8.dp),
                color = MaterialTheme.colorScheme.outlineVariant,
                style = appTypography().labelStyle,
            )
        }
        // The title spans the full width and starts 10dp below the chip.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            textAlign = TextAlign.Start,
            style = appTypography().titleStyle,
        )
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth().padding(top = 5.dp, bottom = 10.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start,
            style = appTypography().bodyStyle,
        )
        // Each step row pairs a StepNumber badge with its text, centred vertically. The three rows
        // are identical except for the digit and the text.
        Row(
            modifier = Modifier.padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StepNumber("1")
            Text(
                text = firstStep,
                modifier = Modifier.fillMaxWidth().padding(start = 5.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Start,
                style = appTypography().bodyStyle,
            )
        }
        Row(
            modifier = Modifier.padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StepNumber("2")
            Text(
                text = secondStep,
                modifier = Modifier.fillMaxWidth().padding(start = 5.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Start,
                style = appTypography().bodyStyle,
            )
        }
        Row(
            modifier = Modifier.padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StepNumber("3")
            Text(
                text = thirdStep,
                modifier = Modifier.fillMaxWidth().padding(start = 5.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Start,
                style = appTypography().bodyStyle,
            )
        }
        // The acknowledge button passes onAcknowledge to hideSheet instead of invoking it. The
        // 40dp top padding separates the button from the steps.
        PrimaryButton(
            stringResource(R.string.acknowledge),
            { hideSheet(onAcknowledge) },
            Modifier.fillMaxWidth().padding(top = 40.dp),
        )
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The cancel action is drawn as centred link text rather than a second button.
            Text(
                text = buildAnnotatedString {
                    // Clicking the underlined span marked "CANCEL_GOV_LOGIN" runs
                    // hideSheet(onCancel), which mirrors how the acknowledge button works.
                    withLink(
                        LinkAnnotation.Clickable(
                            "CANCEL_GOV_LOGIN",
                            TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
                        ) { hideSheet(onCancel) },
                    ) {
                        // stringResource can be called here because the buildAnnotatedString block
                        // runs inline during composition.
                        append(stringResource(R.string.cancel))
                    }
                },
                modifier = Modifier.padding(vertical = 20.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = appTypography().linkStyle,
            )
        }
    }
}
