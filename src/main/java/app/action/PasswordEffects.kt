/*
 * Turns one-off events from a SharedFlow into navigation callbacks for the password and profile
 * screens. Each function starts a LaunchedEffect that collects the flow, picks a callback from
 * each item's runtime type, and then draws its screen. The profile variant also ties view model
 * calls to the lifecycle's create event and to the selected user.
 */
package app.action

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import account.ProfileEvent
import account.ProfileScreen
import app.profile.account.ProfileScreenUiState
import app.profile.account.SignInViewModel

import kotlinx.coroutines.flow.SharedFlow

import app.di.UserOrgPair

import ui.ScreenSheetState

@Composable
internal fun PasswordScreenContent(
  events: SharedFlow<Any>,
  scrollState: ScrollState,
  onLoggedIn: () -> Unit,
  onTwoFactorSetup: (String) -> Unit,
  onShowMessage: (String) -> Unit,
  viewModel: PasswordLoginCallbacks,
  sheetState: ScreenSheetState,
  modifier: Modifier,
  onSignOut: () -> Unit,
  onForgotPassword: () -> Unit,
) {
  LaunchedEffect(Unit) {
    events.collect { event ->
      scrollState.animateScrollTo(0)
      // TwoFactorSetupEvent is checked before String, and any other value counts as a successful
      // login.
      when (event) {
        is TwoFactorSetupEvent -> onTwoFactorSetup(event.token)
        is String -> onShowMessage(event)
        else -> onLoggedIn()
      }
    }
  }
  PasswordScreen(viewModel, sheetState, modifier, onSignOut) { onForgotPassword() }
}

@Composable
internal fun ProfileScreenContent(
  viewModel: SignInViewModel,
  selection: MutableState<*>,
  events: SharedFlow<Any>,
  onShowMessage: (String) -> Unit,
  onOpenLink: (String) -> Unit,
  onSignedOut: () -> Unit,
  onClose: () -> Unit,
  uiState: ProfileScreenUiState,
  modifier: Modifier,
  screenEvent: MutableState<ProfileEvent>,
) {
  LifecycleEventEffect(Lifecycle.Event.ON_CREATE) { viewModel.onCreate() }
  // Any other selection value, including null, gives a null id, and loadUser is still called with
  // it.
  val userId = (selection.value as? UserOrgPair)?.id
  LaunchedEffect(userId) { viewModel.loadUser(userId) }
  val event = screenEvent.value
  // Restarts collection whenever the shown screen event changes.
  LaunchedEffect(event) {
    events.collect { item ->
      when (item) {
        is String -> onShowMessage(item)
        is TwoFactorSetupEvent -> onOpenLink(item.token)
        // Unit is matched by equality, so only the Unit object itself means signed out; every
        // other unmatched item closes the screen.
        Unit -> onSignedOut()
        else -> onClose()
      }
    }
  }
  ProfileScreen(uiState, modifier.fillMaxSize(), viewModel.imageLoader)
}
