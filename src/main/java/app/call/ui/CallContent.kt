package app.call.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.datastore.flow.CallEventType
import app.participants.ItemHandler
import app.util.coroutine.IntercomCallingViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.IntercomId

/** A participant of an intercom call, as the participant bar shows it. */
class UserInfo(val name: String)

/** One participant of the participant bar; a tap goes to [handler]. */
@Composable
fun ParticipantTile(participant: UserInfo, handler: ItemHandler) {
    Card(onClick = { handler.onItemClick(participant) }, modifier = Modifier.width(96.dp)) {
        Text(participant.name, modifier = Modifier.padding(8.dp))
    }
}

/**
 * The call screen's body: the intercom's name, the call's status (connecting, or the time since it
 * connected) and the controls. A call from an intercom (it has an id) gets the lock toggle that
 * unlocks its door; any other call gets mute, route, hang-up and answer only. A missing microphone
 * opens the permission dialog ([showPermissionDialog]).
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CallContent(
    viewModel: IntercomCallingViewModel,
    micPermission: PermissionState,
    showPermissionDialog: MutableState<Boolean>,
    padding: PaddingValues,
) {
    val call by viewModel.call.collectAsState()
    val connectedAt by viewModel.connectedAt.collectAsState()
    val isUnlocked by viewModel.isUnlocked.collectAsState()
    val audioRoute by viewModel.audioRoute.collectAsState()
    val event = call?.intercomEvent
    val isIncoming = event == CallEventType.CallInviteReceived
    val isActive = event == CallEventType.CallConnected
    val intercomId = call?.intercomId?.let { IntercomId(it) }

    Column(
        modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The intercom's camera, above the name as the tree's call content places it.
        call?.intercomId?.let { app.intercom.ui.CallCameraSection(it) }
        Text(
            text = call?.intercomName ?: stringResource(R.string.unknown_intercom),
            style = MaterialTheme.typography.titleLarge,
        )
        val since = connectedAt
        when {
            isActive && since != null -> ElapsedTimeLabel(since)
            event == CallEventType.CallConnecting || event == CallEventType.CallInitiated || event == CallEventType.CallRinging ->
                Text(stringResource(R.string.status_connecting), style = MaterialTheme.typography.bodySmall)
            else -> {}
        }
        Spacer(Modifier.weight(1f))
        if (intercomId != null) {
            MicLockToggleRow(
                intercomId = intercomId,
                papAllowed = isIncoming,
                isTalking = isActive,
                isUnlocked = isUnlocked,
                volume = audioRoute,
                volumeEnabled = isActive,
                onMuteChange = viewModel::setMuted,
                onVolumeChange = viewModel::setCallAudioRoute,
                onLockClick = viewModel::unlock,
                onTalkClick = viewModel::acceptIncomingCall,
                onActionClick = viewModel::endCall,
                micPermission = micPermission,
                onPermissionMissing = { showPermissionDialog.value = true },
            )
        } else {
            MicMuteToggleRow(
                intercomId = null,
                papAllowed = isIncoming,
                isTalking = isActive,
                volume = audioRoute,
                volumeEnabled = isActive,
                onMuteChange = viewModel::setMuted,
                onVolumeChange = viewModel::setCallAudioRoute,
                onTalkClick = viewModel::acceptIncomingCall,
                onActionClick = viewModel::endCall,
                micPermission = micPermission,
                onPermissionMissing = { showPermissionDialog.value = true },
            )
        }
        Spacer(Modifier.height(18.dp))
    }
}
