/*
 * Builds the password entry screen from the view model's uiState and sends user actions back
 * through PasswordLoginCallbacks. PasswordContent lays out a title, a card holding the password
 * field, and three action buttons, with a banner stacked over them. PasswordSurface wraps it in a
 * Surface with bottom padding. The typed password lives only in this composable's saved state and
 * reaches the view model only through logInClick. The PasswordContent class lets the same body be
 * called as a plain two-argument function that is handed a composer at runtime.
 */
package app.action

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.meltelin.MeltelinPass.R

import app.expandable.OutlinedTextInput
import app.expandable.PassScreens
import app.strings.AlertMessage
import app.strings.EmptyText

import runtime.GroupComposer

import theme.appTypography

@Composable
internal fun PasswordContent(
  viewModel: PasswordLoginCallbacks,
  onSignOut: () -> Unit,
) {
  Box(
    Modifier
      .background(MaterialTheme.colorScheme.surface)
      .fillMaxSize(),
  ) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
      // rememberSaveable keeps the typed text across recomposition and saved-state restore; it
      // starts empty and nothing here clears it, so the text stays in the field after an attempt.
      val password = rememberSaveable { mutableStateOf("") }
      val focusManager = LocalFocusManager.current
      val uiState = viewModel.uiState
      PassScreens.GovLoginButton(selected = uiState.isGovLogin)
      Column(
        Modifier
          .fillMaxSize()
          .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(
          stringResource(R.string.enter_password_title),
          Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
          textAlign = TextAlign.Start,
          style = appTypography().headline,
        )
        // The card is only highlighted while there is a message to show above the field.
        Column(
          Modifier
            .fillMaxWidth()
            .padding(top = 40.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
              if (uiState.organizationName !is EmptyText) MaterialTheme.colorScheme.secondaryContainer
              else MaterialTheme.colorScheme.background,
            )
            .padding(bottom = 5.dp),
          verticalArrangement = Arrangement.SpaceBetween,
        ) {
          // Whether organizationName is EmptyText controls four things: the card colour, this text
          // block, the field's 16 dp side inset that lines it up with these texts, and the
          // continue button's top gap of 10 dp instead of 5 dp.
          if (uiState.organizationName !is EmptyText) {
            Text(
              stringResource(R.string.enter_password_text),
              Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
              color = MaterialTheme.colorScheme.onSecondaryContainer,
              textAlign = TextAlign.Start,
              style = appTypography().body,
            )
            Text(
              uiState.organizationName.resolve(),
              Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 5.dp, bottom = 14.dp),
              textAlign = TextAlign.Start,
              style = appTypography().label,
            )
          }
          // The error text and enabled flag come from uiState, so the view model controls both and
          // only the value is local; the keyboard's Go action clears focus first and then submits
          // just like the continue button.
          OutlinedTextInput(
            Modifier
              .fillMaxWidth()
              .then(if (uiState.organizationName !is EmptyText) Modifier.padding(horizontal = 16.dp) else Modifier),
            password.value,
            stringResource(R.string.enter_password_input_hint),
            uiState.errorText.resolve(),
            uiState.isInputEnabled,
            isPassword = true,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(
              onGo = {
                focusManager.clearFocus()
                viewModel.logInClick(password.value)
              },
            ),
          ) {
            // Each edit stores the text locally and then calls passwordInputChange(), which gets
            // no argument, so the view model never sees the password until logInClick.
            password.value = it
            viewModel.passwordInputChange()
          }
        }
        // Loading and enabled states come from logInButtonUiState, while the click sends the
        // current local password text.
        val continueButton = uiState.logInButtonUiState
        PassScreens.ActionButton(
          continueButton.text.resolve(),
          { viewModel.logInClick(password.value) },
          Modifier
            .fillMaxWidth()
            .padding(top = if (uiState.organizationName !is EmptyText) 10.dp else 5.dp),
          continueButton.isLoading,
          continueButton.isEnabled,
        )
        Box(
          Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        ) {
          val forgotPasswordButton = uiState.forgotPasswordButtonUiState
          PassScreens.ActionButton(
            forgotPasswordButton.text.resolve(),
            { viewModel.forgotPasswordClick() },
            Modifier.fillMaxWidth(),
            forgotPasswordButton.isLoading,
            forgotPasswordButton.isEnabled,
            true,
          )
        }
        Box(
          Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        ) {
          // The button's text and states come from otherWaysToLoginButtonState, but its click
          // calls the caller's onSignOut rather than a view model method.
          val signOutButton = uiState.otherWaysToLoginButtonState
          PassScreens.ActionButton(
            signOutButton.text.resolve(),
            { onSignOut() },
            Modifier.fillMaxWidth(),
            signOutButton.isLoading,
            signOutButton.isEnabled,
            true,
          )
        }
      }
    }
    // Because it is declared after the column inside the outer Box, the banner is drawn on top of
    // the form; animateContentSize animates any change in its size.
    Box(Modifier.animateContentSize()) {
      PassScreens.HapticButton(viewModel.uiState.bannerState)
    }
  }
}

@Composable
internal fun PasswordSurface(
  viewModel: PasswordLoginCallbacks,
  onSignOut: () -> Unit,
) {
  // The 24 dp bottom padding is outside PasswordContent, so the content's fillMaxSize box ends
  // above it.
  Surface(
    Modifier
      .background(MaterialTheme.colorScheme.background)
      .padding(bottom = 24.dp),
  ) {
    PasswordContent(viewModel, onSignOut)
  }
}

/** The screen's texts as this body reads them. */
@Composable
private fun AlertMessage.resolve(): String = composeText(currentComposer)

/**
 * ThemedSurface's content slot of PasswordLoginScreen.PasswordLoginButtons (kind 1, the one it
 * builds): PasswordContent over the callback bundle, [onSignOut] for its sign-out button.
 */
class PasswordContent(
  private val callbacks: PasswordLoginCallbacks,
  private val onSignOut: () -> Unit,
  private val kind: Int,
) : (Any?, Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Any?, changed: Any?): Any? {
    // The composable lambda is cast and invoked with the unwrapped composer and a changed value of
    // 0; the incoming changed argument is ignored, and the result is always Unit.
    val body: @Composable () -> Unit = { PasswordContent(callbacks, onSignOut) }
    (body as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
    return Unit
  }
}
