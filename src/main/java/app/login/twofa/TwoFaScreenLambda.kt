/*
 * Shows the two-factor code entry screen and routes the user's actions to a callback bundle.
 * TwoFaScreenLambda lets TwoFaScreen be called as a plain two-argument function that receives a
 * composer. TwoFaScreen draws everything from the callbacks' screenState: error text, button
 * captions, loading and enabled flags, and the banner. It calls onCodeInputChange on each
 * keystroke, onSendSmsCode for the SMS button and onLogInClick with the typed code. The code
 * itself is kept only in local saveable state, so the callbacks see it only when it is submitted.
 */
package app.login.twofa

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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expandable.OutlinedTextInput
import app.expandable.PassScreens
import theme.appTypography
import com.meltelin.MeltelinPass.R
import runtime.GroupComposer

/**
 * The content slot of EnterTwoFaCodeContent's ThemedSurface (kind 1, the one the screen builds): the
 * code-entry screen over its callback bundle.
 */
class TwoFaScreenLambda(
	private val callbacks: EnterTwoFaCodeCallbacks,
	private val kind: Int,
) : (Any?, Any?) -> Any? {
	/**
	 * The cast below treats the composable lambda as a two-argument function, a cast the runtime
	 * cannot check for its generic types.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Any?, changed: Any?): Any? {
		// Wraps TwoFaScreen so it can be called below with the composer returned by
		// GroupComposer.unwrap and a changed mask of 0.
		val body: @Composable () -> Unit = { TwoFaScreen(callbacks) }
		(body as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
		return Unit
	}
}

// Two-factor code entry: title, instructions, code input, optional SMS button, log-in button and a banner on top.
@Composable
internal fun TwoFaScreen(state: EnterTwoFaCodeCallbacks) {
	// The background is applied before the padding, so it also fills the 24 dp bottom strip.
	Surface(
		modifier = Modifier
			.background(MaterialTheme.colorScheme.background)
			.padding(bottom = 24.dp)
	) {
		Box(
			Modifier
				.background(MaterialTheme.colorScheme.surface)
				.fillMaxSize()
		) {
			Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
				PassScreens.GovLoginButton(selected = state.screenState.isGovLogin)
				Column(
					Modifier
						.fillMaxSize()
						.padding(horizontal = 24.dp),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					Text(
						text = stringResource(R.string.enter_two_fa_code_title),
						modifier = Modifier
							.fillMaxWidth()
							.padding(top = 25.dp),
						textAlign = TextAlign.Start,
						style = appTypography().title
					)
					Text(
						text = stringResource(R.string.enter_two_fa_code_text),
						modifier = Modifier
							.fillMaxWidth()
							.padding(top = 40.dp, bottom = 6.dp),
						color = MaterialTheme.colorScheme.onSurfaceVariant,
						textAlign = TextAlign.Start,
						style = appTypography().body
					)
					// Survives recreation such as rotation, and reaches the callbacks only through
					// onDone or the log-in button.
					val code = rememberSaveable { mutableStateOf("") }
					val isSmsEnabled = state.screenState.isSmsEnabled
					// Bottom padding is 0 dp when the SMS button follows, since that button's box
					// adds 5 dp of top padding, and 14 dp otherwise.
					OutlinedTextInput(
						value = code.value,
						modifier = Modifier.padding(top = 14.dp, bottom = if (isSmsEnabled) 0.dp else 14.dp),
						label = null,
						error = state.screenState.errorText.composeText(currentComposer),
						enabled = state.screenState.isInputEnabled,
						keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
						keyboardActions = KeyboardActions(onDone = { state.onLogInClick(code.value) }),
						onValueChange = {
							code.value = it
							state.onCodeInputChange()
						}
					)
					if (isSmsEnabled) {
						Box(
							Modifier
								.fillMaxWidth()
								.padding(top = 5.dp)
						) {
							val sendCodeButton = state.screenState.sendCodeButtonUiState
							PassScreens.ActionButton(
								text = sendCodeButton.text.composeText(currentComposer),
								onClick = { state.onSendSmsCode() },
								isLoading = sendCodeButton.isLoading,
								enabled = sendCodeButton.isEnabled,
								outlined = true
							)
						}
					}
					val logInButton = state.screenState.logInButtonUiState
					// The 25 dp top padding applies below the SMS button; without that button, 14
					// dp here plus the field's 14 dp bottom padding leaves 28 dp.
					PassScreens.ActionButton(
						text = logInButton.text.composeText(currentComposer),
						onClick = { state.onLogInClick(code.value) },
						modifier = Modifier
							.fillMaxWidth()
							.padding(top = if (isSmsEnabled) 25.dp else 14.dp),
						isLoading = logInButton.isLoading,
						enabled = logInButton.isEnabled
					)
				}
			}
			// Declared after the column inside the same Box, so the banner draws on top of the
			// form, and changes in its size are animated.
			Box(Modifier.animateContentSize()) {
				PassScreens.HapticButton(state.screenState.bannerState)
			}
		}
	}
}
