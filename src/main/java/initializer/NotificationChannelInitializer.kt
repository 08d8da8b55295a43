package initializer

import androidx.startup.Initializer

/**
 * An App Startup initializer that creates notification channels and returns nothing; its
 * dependencies are other such initializers (IntercomCallNotificationChannelInitializer).
 */
interface NotificationChannelInitializer : Initializer<Unit>
