package initializer

import androidx.startup.Initializer

/**
 * An App Startup initializer that creates notification channels at start; it may only depend on
 * other such initializers.
 */
interface NotificationChannelInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out NotificationChannelInitializer>>
}
