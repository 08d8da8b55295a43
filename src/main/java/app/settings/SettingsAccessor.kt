package app.settings

import android.content.Context

object SettingsAccessor {
    /**
     * Gives every Context a settings property backed by PendingLoginStore.pendingLoginPrefs.
     */
    val Context.settings by PendingLoginStore.pendingLoginPrefs
}
