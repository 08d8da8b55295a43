/*
 * Builds the debug settings screen and its log viewer in Compose. DebugScreenRoute collects
 * SettingsViewModel state, bundles it with the view model's handlers into a SettingsCallbacks and
 * hands that to DebugSettingsScreen, which adds system bar padding, routes system back to onBack
 * and draws SettingsScreenContent. DebugScreenContent reads the same state to list the log
 * entries: a tap jumps to the last entry, and only with engineering access can the user scroll and
 * see LogScrollIndicator. ConfirmationButtons is a standalone OK/Cancel alert dialog.
 */
@file:JvmName("DebugScreen")

package app.debug

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meltelin.MeltelinPass.R
import app.accesspoints2.DebugLogEntry
import theme.appTypography
import app.theme.AppTheme
import components.ScreenContainer
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun DebugScreenContent(
    state: SettingsCallbacks,
    modifier: Modifier = Modifier,
) {
    // Read once per composition from the shared state; it gates both manual scrolling and the
    // scroll indicator below.
    val engineeringAccessGranted = state.state.engineeringAccessGranted
    val scope = rememberCoroutineScope()
    // Owned here and passed both to the list and to LogScrollIndicator, so the indicator follows
    // the same scroll position.
    val listState = rememberLazyListState()
    val tapCount = remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(R.drawable.ic_debug),
                null,
                Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                stringResource(R.string.debug_logs),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = appTypography().title,
            )
        }
        Box(Modifier.padding(vertical = 8.dp).fillMaxSize()) {
            // Touch scrolling is enabled only with engineering access; without it the list moves
            // only through the tap handler's programmatic scroll.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                    ) {
                        tapCount.intValue++
                        scope.launch {
                            // lastIndex is -1 for an empty log, so it is clamped to 0; the jump is
                            // immediate, without animation, so with 5 entries it lands on index 4
                            // at once.
                            listState.scrollToItem(state.state.logEntries.lastIndex.coerceAtLeast(0))
                        }
                    },
                state = listState,
                userScrollEnabled = engineeringAccessGranted,
            ) {
                items(state.state.logEntries) { entry -> LogEntryText(entry) }
            }
            // Drawn after the list inside the same Box, so it sits on top of it at the top end
            // corner.
            if (engineeringAccessGranted) {
                LogScrollIndicator(listState)
            }
        }
    }
}

@Composable
fun DebugScreenRoute(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = hiltViewModel(),
    isDebugBuild: Boolean,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes reach the screen only while it is shown.
    val value by viewModel.uiState.collectAsStateWithLifecycle()
    val onNetworkEnvironmentToggle = viewModel::onNetworkEnvironmentToggle
    val onVerboseLoggingToggle = viewModel::onVerboseLoggingToggle
    val onOverrideBleModeToggle = viewModel::onOverrideBleModeToggle
    val onNonApolloCentralUnlockToggle = viewModel::onNonApolloCentralUnlockToggle
    val onKeepNotificationOnToggle = viewModel::onKeepNotificationOnToggle
    val onLogoutCancelClick = viewModel::onLogoutCancelClick
    val onLogoutConfirmClick = viewModel::onLogoutConfirmClick
    // Keyed on the state and every handler, so a new SettingsCallbacks is built and passed down
    // only when one of them changes.
    val stateAndCallbacks = remember(
        value,
        onNetworkEnvironmentToggle,
        onVerboseLoggingToggle,
        onOverrideBleModeToggle,
        onNonApolloCentralUnlockToggle,
        onKeepNotificationOnToggle,
        onLogoutCancelClick,
        onLogoutConfirmClick,
    ) {
        SettingsCallbacks(
            value,
            onNetworkEnvironmentToggle,
            onVerboseLoggingToggle,
            onOverrideBleModeToggle,
            onNonApolloCentralUnlockToggle,
            onKeepNotificationOnToggle,
            onLogoutCancelClick,
            onLogoutConfirmClick,
        )
    }

    // Always requests AppTheme's non-dark variant for this screen.
    AppTheme(darkTheme = false) {
        // isDebugBuild arrives as isVisible, which only decides whether DebugSettingsScreen
        // applies system bar padding.
        DebugSettingsScreen(state = stateAndCallbacks, modifier = modifier, onBack = onBack, isVisible = isDebugBuild)
    }
}

@Composable
fun DebugSettingsScreen(
    state: SettingsCallbacks,
    modifier: Modifier,
    onBack: () -> Unit,
    isVisible: Boolean,
) {
    // The flag decides whether the screen pads itself away from the system bars.
    ScreenContainer(
        modifier
            .background(MaterialTheme.colorScheme.background)
            .then(if (isVisible) Modifier.systemBarsPadding() else Modifier),
        null,
    ) {
        // Registered inside the container so the system back gesture calls onBack while this
        // screen is composed.
        BackHandler(onBack = onBack)
        // The debug settings (title, toggles, the log viewer with engineering access, the logout
        // confirmation before an environment switch).
        SettingsScreenContent(state, onBack, Modifier, state)()
    }
}

/**
 * Full-width text in the primary colour with the caption style shrunk to 8sp; long log lines wrap
 * within the list width.
 */
@Composable
fun LogEntryText(entry: DebugLogEntry) = Text(
    entry.text,
    Modifier.fillMaxWidth(),
    color = MaterialTheme.colorScheme.primary,
    style = appTypography().caption.copy(fontSize = 8.sp),
)

// OK and Cancel button labels, as ConfirmationButtons shows them, for app.login.LoginScreenContent's dialog buttons.
@JvmField
val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

@JvmField
val cancelButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }

/**
 * Shows a modal dialog with primaryText as its title and secondaryText as its body. The empty
 * onDismissRequest means tapping outside or pressing back does not close it; only the buttons act.
 * OK calls onSecondary and Cancel calls onPrimary.
 */
@Composable
fun ConfirmationButtons(
    onPrimary: () -> Unit, onSecondary: () -> Unit,
    primaryText: String, secondaryText: String,
) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onSecondary) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onPrimary) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(primaryText) },
        text = { Text(secondaryText) },
        containerColor = MaterialTheme.colorScheme.surface,
        titleContentColor = MaterialTheme.colorScheme.onSurface,
        textContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        tonalElevation = 3.dp,
    )
}

// Draws a small scroll position indicator along the top end edge of the log list.
@Composable
fun LogScrollIndicator(listState: LazyListState) {
    // Viewport height in pixels, in derivedStateOf so readers update only when the height itself
    // changes rather than on every layout pass.
    val viewportHeight = remember { derivedStateOf { listState.layoutInfo.viewportSize.height } }
    val scrollFraction = remember {
        derivedStateOf {
            val info = listState.layoutInfo
            val items = info.visibleItemsInfo
            if (items.isEmpty()) {
                0f
            } else {
                // Row heights can differ, so the full list height is estimated from the average
                // height of the rows currently visible.
                val averageSize = items.sumOf { it.size }.toFloat() / items.size
                // Example: 10 visible rows of 20px give an average of 20; with 100 entries and a
                // 200px viewport the scrollable distance is 100*20-200 = 1800px. A list that fits
                // the viewport gives zero or less, and the fraction stays 0.
                val scrollable = averageSize * info.totalItemsCount - viewportHeight.value
                // Otherwise the scrolled pixel distance is divided by that estimate: first visible
                // index 45 with offset 0 gives 45*20/1800 = 0.5, clamped to 0..1 because the
                // estimate can overshoot.
                if (scrollable <= 0f) {
                    0f
                } else {
                    ((listState.firstVisibleItemIndex * averageSize + listState.firstVisibleItemScrollOffset) / scrollable)
                        .coerceIn(0f, 1f)
                }
            }
        }
    }
    val thumbSize = 10.dp
    val density = LocalDensity.current
    Box(Modifier.fillMaxSize()) {
        // requiredSize holds the thumb at 10dp even under tighter parent constraints, and
        // RoundedCornerShape(50) rounds it to a circle.
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .wrapContentSize()
                .requiredSize(thumbSize)
                .offset {
                    // The offset lambda is read at placement, so scrolling moves the thumb without
                    // recomposing. The thumb travels the viewport height minus its own size: with
                    // a 200px viewport, a 20px thumb and a fraction of 0.5, it sits 90px down.
                    val thumbPx = with(density) { thumbSize.toPx() }
                    IntOffset(0, ((viewportHeight.value - thumbPx) * scrollFraction.value).roundToInt())
                }
                .background(MaterialTheme.colorScheme.onSurfaceVariant, RoundedCornerShape(50)),
        )
    }
}
