package permissions

import android.app.Activity

/** Follows the app's runtime permissions while the given activity's scope runs. */
interface PermissionsHelper {
    suspend fun observePermissions(activity: Activity)
}
