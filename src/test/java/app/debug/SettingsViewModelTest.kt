/*
 * Builds SettingsViewModel over real preference-backed stores. It checks that the debug toggles
 * survive into a new instance, and that confirming the logout dialog switches between backends.
 * Within one test every view model shares the same EnvironmentFlows, so a switch made by one
 * instance can be read through environment.environment.
 */
package app.debug

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.config3.Environment
import app.config3.EnvironmentFlows
import app.sync4.ReportsAPI
import app.sync4.ShardHolder
import app.sync4.ShardIdHolder
import app.sync4.StringSetStore
import auth.flow.FlowSource
import command.CommandHandler
import device.DeviceStateRunner
import ee.DismissPreference
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val environment = EnvironmentFlows()

    // Built as ServiceProvider case 2 builds it: every reader and writer over its own DismissPreference.
    private fun viewModel(email: String? = null) = SettingsViewModel(
        SavedStateHandle(if (email == null) emptyMap() else mapOf("email" to email)),
        ShardIdHolder(DismissPreference(context)), ShardIdHolder(DismissPreference(context)),
        ShardIdHolder(DismissPreference(context)), StringSetStore(DismissPreference(context)),
        StringSetStore(DismissPreference(context)), StringSetStore(DismissPreference(context)),
        ShardHolder(DismissPreference(context)), ShardIdHolder(DismissPreference(context)),
        CommandHandler(null as Any?), ShardIdHolder(DismissPreference(context)),
        StringSetStore(DismissPreference(context)), CommandHandler(environment),
        FlowSource(Dispatchers.Unconfined, null, 0), ReportsAPI(null, 0),
        DeviceStateRunner(null, null, null, null, null),
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun togglesAreKeptForTheNextDebugMenu() {
        val first = viewModel()
        first.onVerboseLoggingToggle(true)
        first.onOverrideBleModeToggle("OVERRIDE_TO_CENTRAL")
        first.onKeepNotificationOnToggle(true)

        // A fresh view model reads the values the first one wrote, so these toggles must live in
        // the preference-backed stores and not only in the first instance.
        val state = viewModel().uiState.value
        assertTrue(state.verboseLoggingEnabled)
        assertEquals("OVERRIDE_TO_CENTRAL", state.bleModeOverrideState)
        assertTrue(state.keepNotificationOnEnabled)
        // This toggle was never touched, so it keeps its default of false.
        assertFalse(state.nonApolloUnlockAsCentralEnabled)
        // Engineering access comes with the email route only.
        assertFalse(state.engineeringAccessGranted)
        // Passing an email in the SavedStateHandle is enough to grant engineering access.
        assertTrue(viewModel(email = "dev@example.com").uiState.value.engineeringAccessGranted)
    }

    @Test
    fun confirmedSwitchSelectsTheOtherBackend() {
        val vm = viewModel()
        // The first confirm moves from production to staging, sets the staging flag and hides the
        // dialog; the second confirm goes back to production.
        vm.onLogoutConfirmClick()
        assertTrue(vm.uiState.value.stagingNetworkEnvironmentEnabled)
        assertFalse(vm.uiState.value.logoutConfirmationDialogState.visible)
        assertEquals(Environment.STAGING, environment.environment.value)
        vm.onLogoutConfirmClick()
        assertEquals(Environment.PRODUCTION, environment.environment.value)
    }
}
