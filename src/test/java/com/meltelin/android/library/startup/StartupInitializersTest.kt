package com.meltelin.android.library.startup

import android.app.NotificationManager
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The App Startup initializers that the manifest names run when the process starts. Robolectric
 * does not install the manifest's content providers, so the test installs App Startup's provider as
 * Android does at process start.
 */
@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {

    @Test
    fun processStartMakesTheIntercomCallChannels() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.meltelin.MeltelinPass.androidx-startup")
        val notificationManager =
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!

        assertNotNull(notificationManager.getNotificationChannelGroup("intercom-calling"))
        val background = notificationManager.getNotificationChannel("notification-channel-high-importance")
        val foreground = notificationManager.getNotificationChannel("notification-channel-low-importance")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, background.importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, foreground.importance)
        assertEquals("intercom-calling", background.group)
        assertEquals("intercom-calling", foreground.group)
        assertNotNull(background.sound)
    }
}
