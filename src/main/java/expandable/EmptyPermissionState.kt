package expandable

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

/**
 * The permission state an intercom row gets when the screen's permission map has no entry for
 * it: nothing to ask for, so it counts as granted and a request does nothing.
 */
@OptIn(ExperimentalPermissionsApi::class)
object EmptyPermissionState : PermissionState {
    override val permission: String = ""
    override val status: PermissionStatus = PermissionStatus.Granted
    override fun launchPermissionRequest() {}
}
