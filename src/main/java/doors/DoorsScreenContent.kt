package doors

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import app.access.SqlDao
import app.accesspoints.AccessPointsScreenCallbacks
import app.accesspoints.BuildingViewModel
import app.accesspoints2.AccessPoint
import app.accesspoints2.AccessPointsSection
import app.expandable.PassScreens
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import components.AccessPointRow
import components.SectionHeader
import kotlinx.coroutines.flow.SharedFlow

/** The permissions a nearby (Bluetooth) unlock needs. */
private val unlockPermissions = listOf(
    android.Manifest.permission.BLUETOOTH_SCAN,
    android.Manifest.permission.BLUETOOTH_CONNECT,
    android.Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * The doors screen under the theme: the list pane with its banners, and the view model's one-off events (a
 * permission name is asked for, anything else is an intent action to start).
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun DoorsScreenContent(
    viewModel: BuildingViewModel,
    events: SharedFlow<String>,
    model: AccessPointsScreenCallbacks,
    modifier: Modifier
) {
    val permissions = rememberMultiplePermissionsState(unlockPermissions) { model.onRetry.invoke() }
    val context = LocalContext.current
    LaunchedEffect(events) {
        events.collect { event ->
            if (event.startsWith("android.permission.")) {
                permissions.launchMultiplePermissionRequest()
            } else {
                context.startActivity(Intent(event).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
    // The list is shown as it stands as soon as the screen opens.
    LaunchedEffect(viewModel) { model.onRetry.invoke() }
    Box(modifier) {
        SqlDao.DoorListPane(model, permissions, Modifier, LocalFocusManager.current)
        // The screen's banners over the list (as the lockdowns tab draws its own): the error banner
        // (a failed unlock, the favourites limit), then the lockdown banner.
        Column {
            PassScreens.HapticButton(model.state.banners.accessPointsBannerState)
            PassScreens.HapticButton(model.state.banners.lockdownBannerState)
        }
    }
}

/** The sections of the door list: each section's title, then its doors. */
@OptIn(ExperimentalPermissionsApi::class)
fun LazyListScope.accessPointItems(
    accessPoints: List<Any?>,
    model: AccessPointsScreenCallbacks,
    isScrolled: Boolean,
    focus: FocusManager,
    onScrolledChange: (Boolean) -> Unit,
    permissions: MultiplePermissionsState,
    favoritesEnabled: Boolean
) {
    for (entry in accessPoints) {
        val section = entry as AccessPointsSection
        item {
            SectionHeader(section.name.composeText(currentComposer))
        }
        items(section.accessPoints.filterIsInstance<AccessPoint>(), key = { it.id }) { accessPoint ->
            AccessPointRow(
                accessPoint,
                permissions,
                favoritesEnabled,
                focus,
                { model.onItemClick.invoke(it) },
                { a, b, c, d -> model.itemContent.invoke(a, b, c, d) }
            )
        }
    }
}
