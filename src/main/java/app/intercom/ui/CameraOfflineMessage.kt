package app.intercom.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import camera.CameraInfo
import com.meltelin.MeltelinPass.R

/** IntercomPanel's overlay text while [camera] is offline (written from that caller; the tree holds none). */
@Composable
fun CameraOfflineMessage(camera: CameraInfo) {
    Text(stringResource(R.string.camera_offline))
}
