package com.meltelin.android.library.intercom.calling

import android.app.NotificationManager
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * App Startup creates the two intercom call channels: the manifest's InitializationProvider, set up
 * as Android does at process start (Robolectric leaves providers to the test), runs the initializer
 * that its meta-data names.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomCallNotificationChannelInitializerTest {
    @Test
    fun callChannelsExistAfterStartUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.meltelin.MeltelinPass.androidx-startup")
        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(NotificationManager::class.java)!!

        val high = manager.getNotificationChannel("notification-channel-high-importance")
        val low = manager.getNotificationChannel("notification-channel-low-importance")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, high.importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, low.importance)
        assertEquals("intercom-calling", high.group)
        assertEquals("Intercom calls", manager.getNotificationChannelGroup("intercom-calling").name)
    }
}
