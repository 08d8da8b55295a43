package repository

import android.content.Context

/**
 * Only holds the application context.
 */
class DeviceStateProvider(
    val context: Context,
)
