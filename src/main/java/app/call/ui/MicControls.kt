/*
 * Builds Compose pieces of a call screen: a horizontal strip of participant tiles, two layouts of
 * microphone controls, a label that counts up the time since an instant, and a screen root for the
 * call. Both control rows keep the mute flag locally, keyed on the intercom id, and pass every
 * other change up through callbacks. The talk callback fires only once the RECORD_AUDIO permission
 * is granted, and otherwise the missing-permission callback fires. The root asks for that
 * permission, hosts a permission dialog and a leave dialog through saveable flags, and hands the
 * permission state, the permission dialog flag and the scaffold padding to CallContent.
 */
package app.call.ui

import android.Manifest
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.IntercomId
import app.buttons.IconActionButton
import app.call.viewmodel.DefaultIntercomCallingViewModel
import app.call.controls.PackageSignatureReader
import app.camera.TalkButton
import app.controls.ActionButton
import app.controls.OnBackPressed
import app.dialogs.ConfirmDialog
import app.dialogs.PermissionDialog
import app.participants.ItemHandler
import app.call.controls.FontActions
import app.time.LocalClock
import app.call.controls.Themes
import app.util.coroutine.IntercomCallingViewModel
import kotlinx.coroutines.delay
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit

@Composable
fun ParticipantListBar(
    participants: List<UserInfo>,
    handler: ItemHandler,
    modifier: Modifier = Modifier,
) {
    // Height is fixed at 108dp, and the same small spacing value is used both between tiles and as
    // padding at the row's ends.
    LazyRow(
        modifier = modifier.height(108.dp),
        horizontalArrangement = Arrangement.spacedBy(Themes.getSpacing().small),
        contentPadding = PaddingValues(horizontal = Themes.getSpacing().small),
    ) {
        // No key is given, so tiles are matched to participants by their position in the list.
        items(participants) { participant ->
            ParticipantTile(participant, handler)
        }
    }
}

/**
 * Places the mute toggle and action button in a left column and the volume control above a talk or
 * lock button in a right column. The caller is told of mute changes but never passes the flag back
 * in, so a new intercomId starts it unmuted again.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MicLockToggleRow(
    intercomId: IntercomId?,
    papAllowed: Boolean,
    isTalking: Boolean,
    isUnlocked: Boolean,
    volume: Int,
    volumeEnabled: Boolean,
    onMuteChange: (Boolean) -> Unit,
    onVolumeChange: (Int) -> Unit,
    onLockClick: () -> Unit,
    onTalkClick: () -> Unit,
    onActionClick: () -> Unit,
    micPermission: PermissionState,
    onPermissionMissing: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local mute state, kept per intercom
    val isMuted = rememberSaveable(intercomId) { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Mute toggle
            FontActions.caseIndex(
                icon = if (isMuted.value) {
                    // The icon and the selected flag both follow the local isMuted value, and the
                    // click flips that value before reporting the new one.
                    R.drawable.ic_microphone_disabled_filled_24
                } else {
                    R.drawable.ic_microphone_filled_24
                },
                textResId = R.string.mute,
                resGroup = {
                    isMuted.value = !isMuted.value
                    onMuteChange(isMuted.value)
                },
                selected = isMuted.value,
            )
            Spacer(Modifier.height(Themes.getSpacing().large))
            ActionButton(onClick = onActionClick)
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PackageSignatureReader.getGranularState(volume, volumeEnabled, onVolumeChange)
            Spacer(Modifier.height(Themes.getSpacing().large))

            // Talk button while talking is possible, lock toggle otherwise
            if (papAllowed && !isTalking) {
                // Permission is checked when the button is clicked, not when it is composed, so a
                // grant that arrives after composition is honoured. For example, papAllowed true
                // and isTalking false show this button, while isTalking true shows the lock toggle
                // instead.
                TalkButton(
                    onClick = {
                        if (micPermission.status.isGranted) onTalkClick() else onPermissionMissing()
                    },
                )
            } else {
                // The lock button only reports clicks, and its icon and selected state change only
                // when the caller passes a new isUnlocked.
                val lockButtonIcon = if (isUnlocked) {
                    R.drawable.ic_unlock_filled_24
                } else {
                    R.drawable.ic_lock_filled_24
                }
                IconActionButton(lockButtonIcon, onLockClick, selected = isUnlocked)
            }
        }
    }
}

/**
 * Has the same mute, volume and talk behaviour as MicLockToggleRow, but with no lock control. Mute
 * and volume sit in a top row, and the action and talk buttons sit in a bottom row.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MicMuteToggleRow(
    intercomId: IntercomId?,
    papAllowed: Boolean,
    isTalking: Boolean,
    volume: Int,
    volumeEnabled: Boolean,
    onMuteChange: (Boolean) -> Unit,
    onVolumeChange: (Int) -> Unit,
    onTalkClick: () -> Unit,
    onActionClick: () -> Unit,
    micPermission: PermissionState,
    onPermissionMissing: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local mute state, kept per intercom
    val isMuted = rememberSaveable(intercomId) { mutableStateOf(false) }

    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Mute toggle
            FontActions.caseIndex(
                icon = if (isMuted.value) {
                    R.drawable.ic_microphone_disabled_filled_24
                } else {
                    R.drawable.ic_microphone_filled_24
                },
                textResId = R.string.mute,
                resGroup = {
                    isMuted.value = !isMuted.value
                    onMuteChange(isMuted.value)
                },
                selected = isMuted.value,
            )
            PackageSignatureReader.getGranularState(volume, volumeEnabled, onVolumeChange)
        }

        Spacer(Modifier.height(Themes.getSpacing().large))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            ActionButton(onClick = onActionClick)

            // Talk button only while talking is possible
            if (papAllowed && !isTalking) {
                // When talking isn't possible, the bottom row holds only ActionButton, which
                // SpaceBetween places at the start.
                TalkButton(
                    onClick = {
                        if (micPermission.status.isGranted) onTalkClick() else onPermissionMissing()
                    },
                )
            }
        }
    }
}


@Composable
fun ElapsedTimeLabel(instant: Instant, modifier: Modifier = Modifier) {
    // The time comes from LocalClock rather than the system clock, so whatever clock the
    // composition provides decides what is shown.
    val clock = LocalClock.current
    // The initial value is computed at once, so the first frame already shows the right time.
    // Keying on instant restarts the loop when a different instant is passed, and the loop is
    // cancelled when the label leaves composition.
    val elapsed by produceState(initialValue = clock.now().minus(instant), instant) {
        while (true) {
            delay(1_000)
            // Each tick recomputes from clock.now(), so delay jitter never builds up in the shown
            // value. The Duration is later cut to whole seconds, so 65.7s becomes 65 and shows as
            // "01:05".
            value = clock.now().minus(instant)
        }
    }

    // e.g. "00:42"
    val timeString = DateUtils.formatElapsedTime(elapsed.toLong(DurationUnit.SECONDS))

    val typography = Themes.getTypography()
    val palette = Themes.getPalette()

    Text(
        text = timeString,
        modifier = modifier,
        color = palette.text.primary,
        style = typography.body,
    )
}

/**
 * Screen root for a call. It takes the view model from Hilt unless one is passed in, and returning
 * to the previous screen goes through a leave confirmation.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RecordAudioPermissionGate(
    modifier: Modifier = Modifier,
    viewModel: IntercomCallingViewModel = hiltViewModel<DefaultIntercomCallingViewModel>(),
) {
    val micPermission = rememberPermissionState(Manifest.permission.RECORD_AUDIO)

    // on first composition, request if we don't already have RECORD_AUDIO
    LaunchedEffect(Unit) {
        // With a Unit key this runs each time the composable enters composition, such as after
        // activity recreation, but not on recomposition, and only while the permission is still
        // missing.
        if (!micPermission.status.isGranted) {
            micPermission.launchPermissionRequest()
        }
    }

    // The flag is saveable, so an open dialog survives configuration changes. This file only
    // clears it; it is passed on to CallContent.
    val showPermissionDialog = rememberSaveable { mutableStateOf(false) }
    if (showPermissionDialog.value) {
        // Context is read here so the settings call made on confirm uses the composition's
        // context.
        val context = LocalContext.current
        // Each of the three exits clears the flag first. Dismiss just closes, confirm opens the
        // app settings, and cancel reports the decline to the view model.
        PermissionDialog(
            onDismiss = { showPermissionDialog.value = false },
            onConfirm = {
                showPermissionDialog.value = false
                viewModel.openAppSettings(context)
            },
            onCancel = {
                showPermissionDialog.value = false
                viewModel.onPermissionDeclined()
            },
        )
    }

    val showLeaveDialog = rememberSaveable { mutableStateOf(false) }
    if (showLeaveDialog.value) {
        // Dismissing keeps the call going, and only confirming calls endCall.
        ConfirmDialog(
            onDismiss = { showLeaveDialog.value = false },
            onConfirm = {
                showLeaveDialog.value = false
                viewModel.endCall()
            },
        )
    }

    // Going back asks for confirmation first
    OnBackPressed(onBack = { showLeaveDialog.value = true })

    // The scaffold's padding is forwarded so CallContent can keep its content clear of the
    // scaffold's own areas.
    Scaffold(
        modifier = modifier,
        containerColor = Themes.getPalette().background,
    ) { padding ->
        CallContent(viewModel, micPermission, showPermissionDialog, padding)
    }
}
