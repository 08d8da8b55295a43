package com.meltelin.android.library.intercom.calling

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log

import com.meltelin.MeltelinPass.R

import initializer.NotificationChannelInitializer

/**
 * Creates the two channels that IncomingCallNotificationService posts to. The channel ids must
 * stay in sync with the ones used there.
 */
class IntercomCallNotificationChannelInitializer : NotificationChannelInitializer {
    override fun dependencies(): List<Class<out NotificationChannelInitializer>> = listOf()

    override fun create(context: Context) {
        Log.d(TAG, "Creating Intercom calling notification channels")
        val notificationManager = requireNotNull(context.getSystemService(NotificationManager::class.java))

        // Notification channel group (to hold the two notification channels below)
        val notificationChannelGroup =
            NotificationChannelGroup(
                "intercom-calling",
                context.getString(R.string.notification_channel_group_name),
            )

        notificationManager.createNotificationChannelGroup(notificationChannelGroup)

        val soundPackage = context.resources.getResourcePackageName(R.raw.doorbell)
        val soundType = context.resources.getResourceTypeName(R.raw.doorbell)
        val soundName = context.resources.getResourceEntryName(R.raw.doorbell)
        val uri: Uri = Uri.parse("android.resource://$soundPackage/$soundType/$soundName")

        val attributes =
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()

        // Channel for notifications while app is backgrounded/killed
        val callInviteChannel =
            NotificationChannel(
                "notification-channel-high-importance",
                context.getString(R.string.notification_channel_name_background),
                NotificationManager.IMPORTANCE_HIGH,
            )

        callInviteChannel.group = notificationChannelGroup.id
        callInviteChannel.lightColor = Color.GREEN
        // VISIBILITY_PRIVATE hides the notification contents on a secure lock screen.
        callInviteChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        callInviteChannel.setSound(uri, attributes)

        notificationManager.createNotificationChannel(callInviteChannel)

        // Channel for notifications while app is foregrounded
        val callInProgressChannel =
            NotificationChannel(
                "notification-channel-low-importance",
                context.getString(R.string.notification_channel_name_foreground),
                NotificationManager.IMPORTANCE_LOW,
            )

        callInProgressChannel.group = notificationChannelGroup.id
        callInProgressChannel.lightColor = Color.GREEN
        callInProgressChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        // An IMPORTANCE_LOW channel plays no sound, so this URI only takes effect if the user
        // raises the channel's importance.
        callInProgressChannel.setSound(uri, attributes)

        notificationManager.createNotificationChannel(callInProgressChannel)
    }

    companion object {
        private const val TAG = "IntercomCallNotificationChannelInitializer"
    }
}
