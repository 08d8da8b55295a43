/*
 * Draws the reset-password form and exposes it as a plain two-argument function, so a host can
 * call it with an untyped composer and changed flags. ResetPasswordScreen.invoke casts those
 * arguments, decides whether to run or skip its group, and when it runs calls PasswordResetContent
 * with its callbacks. PasswordResetContent reads the UI state from the callbacks object and keeps
 * the two typed passwords in its own saveable state. It reports each edit through a no-argument
 * change callback and passes both passwords to onSubmit from the keyboard Go action or the
 * continue button.
 */
package app.resetpassword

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expandable.OutlinedTextInput
import app.expandable.PassScreens
import com.meltelin.MeltelinPass.R
import runtime.GroupComposer
import theme.appTypography

/**
 * The reset-password body as PasswordResetScreens.PasswordResetContent hands it to ThemedSurface:
 * [variant] 0 draws [PasswordResetContent] with the callbacks.
 */
class ResetPasswordScreen(val callbacks: PasswordResetCallbacks, val variant: Int) : (Any?, Any?) -> Any? {
    /**
     * The unchecked cast below is what lets an ordinary composable lambda be called as a
     * two-argument function with an explicit composer.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The untyped composer is turned into the object that the skip checks and the content call
        // use, so those calls all act on one composer.
        val real = GroupComposer.unwrap(composer)
        // The changed argument must be an Int; any other value, null included, makes this cast
        // throw before anything is drawn.
        val flags = changed as Int
        // The content runs unless the low two bits of the flags equal 2; for example, flags 2 or 6
        // skip it, while 0, 1 or 3 draw it.
        if (real.shouldExecute((flags and 3) != 2, flags and 1)) {
            // Only the callbacks are captured, so the form's state and text come from them and
            // from the content's own remembered values.
            val content: @Composable () -> Unit = { PasswordResetContent(callbacks) }
            (content as Function2<Composer, Int, Unit>).invoke(real, 0)
        } else {
            // Skipping jumps over this group so that the earlier output stays in place.
            real.skipToGroupEnd()
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}

/**
 * PasswordResetContent Composable
 *
 * Content for the Reset Password view
 * Display Reset Password Label and two Text Input Boxes for
 * password and confirmation of the password, the continue button and the banner.
 *
 * @param screenState State and callbacks of the Reset Password view
 */
@Composable
fun PasswordResetContent(
    screenState: PasswordResetCallbacks
) {
    // The outer surface takes the background colour and a 24 dp bottom padding, while the inner
    // box below fills the remaining space with the surface colour.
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
            // The state is read once per composition, so the errors, enabled flags and button
            // state below all come from the same snapshot.
            val uiState = screenState.state

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The typed text lives only here, and rememberSaveable keeps it across
                // recomposition and recreation; the view model gets the text only at submit time.
                var newPassword by rememberSaveable { mutableStateOf("") }
                var confirmPassword by rememberSaveable { mutableStateOf("") }
                // The keyboard controller may be null, which is why the Go actions call hide with
                // a safe call.
                val keyboardController = LocalSoftwareKeyboardController.current

                // This is drawn above the form with selected set to false.
                PassScreens.GovLoginButton(selected = false)

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.reset_password_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 25.dp),
                        textAlign = TextAlign.Start,
                        style = appTypography().title
                    )

                    Text(
                        text = stringResource(R.string.reset_password_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp, bottom = 6.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                        style = appTypography().body
                    )

                    // The new-password field shows topLineErrorText, and typing in it only signals
                    // a change without sending the text.
                    OutlinedTextInput(
                        Modifier.fillMaxWidth(),
                        newPassword,
                        stringResource(R.string.reset_password_new_password_input_hint),
                        uiState.topLineErrorText.composeText(currentComposer),
                        uiState.isInputEnabled,
                        isPassword = true,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Go),
                        keyboardActions = KeyboardActions(onGo = {
                            keyboardController?.hide()
                            screenState.onSubmit.invoke(newPassword, confirmPassword)
                        }),
                        onValueChange = {
                            newPassword = it
                            screenState.onNewPasswordInputChange.invoke()
                        }
                    )

                    // The confirm field mirrors the field above but uses bottomLineErrorText and
                    // its own change callback; its Go action also submits both values.
                    OutlinedTextInput(
                        Modifier.fillMaxWidth(),
                        confirmPassword,
                        stringResource(R.string.reset_password_confirm_password_input_hint),
                        uiState.bottomLineErrorText.composeText(currentComposer),
                        uiState.isInputEnabled,
                        isPassword = true,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Go),
                        keyboardActions = KeyboardActions(onGo = {
                            keyboardController?.hide()
                            screenState.onSubmit.invoke(newPassword, confirmPassword)
                        }),
                        onValueChange = {
                            confirmPassword = it
                            screenState.onConfirmPasswordInputChange.invoke()
                        }
                    )

                    // Unlike the Go actions, the button submits without hiding the keyboard, and
                    // its text, loading and enabled flags all come from continueButtonUiState.
                    PassScreens.ActionButton(
                        uiState.continueButtonUiState.text.composeText(currentComposer),
                        { screenState.onSubmit.invoke(newPassword, confirmPassword) },
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        isLoading = uiState.continueButtonUiState.isLoading,
                        enabled = uiState.continueButtonUiState.isEnabled
                    )
                }
            }

            // animateContentSize animates this box whenever the banner's drawn size changes.
            Box(modifier = Modifier.animateContentSize()) {
                PassScreens.HapticButton(uiState.bannerState)
            }
        }
    }
}
