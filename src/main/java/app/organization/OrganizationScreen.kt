/*
 * Draws the organization-name entry screen from viewModel.state and reports user input through
 * EnterOrganizationNameCallbacks. The typed name lives only in a saveable local state. The view
 * model gets the name only when Next is pressed, from the keyboard or from the button, and each
 * edit just calls onOrgNameInputChange. Error text, enablement and loading flags for the input and
 * both buttons, the confirmation dialog and the banner all come from the state object, which the
 * screen only reads.
 */
package app.organization

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expandable.OutlinedTextInput
import app.expandable.PassScreens
import functions.Action
import runtime.GroupComposer
import theme.appTypography
import com.meltelin.MeltelinPass.R

@Suppress("FunctionName")
@Composable
fun OrganizationScreen(
    viewModel: EnterOrganizationNameCallbacks
) {
    // background is applied before padding, so the colour also covers the 24dp bottom gap, and the
    // inner Box fills the rest with the surface colour.
    Surface(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(bottom = 24.dp)
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxSize()
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Starts empty and survives configuration changes because of rememberSaveable.
                val orgNameState = rememberSaveable { mutableStateOf("") }
                val keyboardController = LocalSoftwareKeyboardController.current
                // Read on each recomposition, so the screen shows whatever state the view model
                // exposes at that moment.
                val state = viewModel.state

                // selected follows state.isGovLogin.
                PassScreens.GovLoginButton(selected = state.isGovLogin)

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp)
                ) {
                    Text(
                        text = stringResource(R.string.enter_organization_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 25.dp),
                        textAlign = TextAlign.Start,
                        style = appTypography().title
                    )
                    Text(
                        text = stringResource(R.string.enter_organization_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp, bottom = 6.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                        style = appTypography().body
                    )
                    // The IME Next action hides the keyboard and then sends the same value as the
                    // Next button. Each keystroke updates the local value before notifying the
                    // view model, which gets no text with that call.
                    OutlinedTextInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp),
                        value = orgNameState.value,
                        label = stringResource(R.string.enter_organization_input_hint),
                        error = state.errorText.composeText(currentComposer),
                        enabled = state.isInputEnabled,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = {
                            keyboardController?.hide()
                            viewModel.onNextClick(orgNameState.value)
                        }),
                        onValueChange = {
                            orgNameState.value = it
                            viewModel.onOrgNameInputChange()
                        }
                    )

                    // The button's text, enablement and loading flag all come from
                    // nextButtonUiState.
                    val nextButton = state.nextButtonUiState
                    PassScreens.ActionButton(
                        text = nextButton.text.composeText(currentComposer),
                        onClick = { viewModel.onNextClick(orgNameState.value) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        enabled = nextButton.isEnabled,
                        isLoading = nextButton.isLoading
                    )

                    // This Box only adds top spacing around the outlined secondary button, which
                    // calls onEmailListClick.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 25.dp)
                    ) {
                        val secondaryButton = state.emailListButtonUiState
                        PassScreens.ActionButton(
                            text = secondaryButton.text.composeText(currentComposer),
                            onClick = { viewModel.onEmailListClick() },
                            enabled = secondaryButton.isEnabled,
                            isLoading = secondaryButton.isLoading,
                            outlined = true
                        )
                    }

                    // The dialog stays in the composition while dialog.show is true. Dismissing it
                    // calls onDialogDismissClick, and it stays visible until the state reports
                    // show as false.
                    val dialog = state.requestOrganizationListConfirmationDialogState
                    if (dialog.show) {
                        // The dismiss callback is wrapped as an Action object, followed by the
                        // dialog title and text, each rendered with the current composer.
                        EnterOrganizationNameScreenKt.OrganizationNameInputField(
                            object : Action {
                                override fun invoke(): Any? = viewModel.onDialogDismissClick()
                            },
                            dialog.title.composeText(currentComposer),
                            dialog.text.composeText(currentComposer),
                            GroupComposer.of(currentComposer),
                            0
                        )
                    }
                }
            }

            // Declared after the Column in the same Box, so the banner is drawn on top of it, and
            // its size changes are animated.
            Box(modifier = Modifier.animateContentSize()) {
                PassScreens.HapticButton(viewModel.state.bannerState)
            }
        }
    }
}
