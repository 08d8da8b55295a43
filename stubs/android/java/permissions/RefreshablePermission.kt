// Plain stand-in for accompanist-permissions' internal MutablePermissionState: the one member
// ef/AppUtils.kt's PermissionCheckOnResume calls (refreshPermissionStatus, renamed).
package permissions

interface RefreshablePermission {
    fun refreshStatus()
}
