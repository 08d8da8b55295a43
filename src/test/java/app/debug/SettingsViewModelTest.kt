package app.debug

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.accesspoints2.DebugLogEntry
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("debug_settings", Context.MODE_PRIVATE)
    private var loggedOut = 0

    private fun viewModel(email: String? = null, signedIn: Boolean = false) = SettingsViewModel(
        SavedStateHandle(if (email == null) emptyMap() else mapOf("email" to email)),
        preferences,
        flowOf(listOf(DebugLogEntry("BLE-unlock | started"))),
        { signedIn },
        { loggedOut++ },
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun togglesAreKeptForTheNextDebugMenu() {
        val first = viewModel()
        first.onVerboseLoggingToggle(true)
        first.onOverrideBleModeToggle("OVERRIDE_TO_CENTRAL")
        first.onKeepNotificationOnToggle(true)

        val state = viewModel().uiState.value
        assertTrue(state.verboseLoggingEnabled)
        assertEquals("OVERRIDE_TO_CENTRAL", state.bleModeOverrideState)
        assertTrue(state.keepNotificationOnEnabled)
        assertFalse(state.nonApolloUnlockAsCentralEnabled)
        assertEquals(listOf(DebugLogEntry("BLE-unlock | started")), state.logEntries)
        // Engineering access comes with the email route only.
        assertFalse(state.engineeringAccessGranted)
        assertTrue(viewModel(email = "dev@example.com").uiState.value.engineeringAccessGranted)
    }

    @Test
    fun switchingEnvironmentWhileSignedInWaitsForTheLogout() {
        val vm = viewModel(signedIn = true)
        vm.onNetworkEnvironmentToggle(true)
        assertTrue(vm.uiState.value.logoutConfirmationDialogState.visible)
        assertFalse(vm.uiState.value.stagingNetworkEnvironmentEnabled)

        vm.onLogoutCancelClick()
        assertFalse(vm.uiState.value.logoutConfirmationDialogState.visible)
        assertFalse(preferences.getBoolean(SettingsViewModel.STAGING_ENVIRONMENT, false))

        vm.onNetworkEnvironmentToggle(true)
        vm.onLogoutConfirmClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.uiState.value.stagingNetworkEnvironmentEnabled)
        assertEquals("staging", vm.uiState.value.logoutConfirmationDialogState.currentEnvironment)
        assertEquals(1, loggedOut)

        // Signed out, the switch is stored at once.
        viewModel(signedIn = false).onNetworkEnvironmentToggle(false)
        assertFalse(preferences.getBoolean(SettingsViewModel.STAGING_ENVIRONMENT, true))
    }
}
