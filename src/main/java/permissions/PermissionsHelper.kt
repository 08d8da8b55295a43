package permissions

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows the app's runtime permissions while the given activity's scope runs: each time the
 * activity resumes, the Bluetooth permission state is read again into [settings], since the user
 * may have changed it in the system settings meanwhile.
 */
interface PermissionsHelper {
    val settings: MutableStateFlow<Any?>

    suspend fun observePermissions(activity: Activity) {
        (activity as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.RESUMED) {
            settings.value = activity.hasBluetoothPermissions()
        }
    }
}
