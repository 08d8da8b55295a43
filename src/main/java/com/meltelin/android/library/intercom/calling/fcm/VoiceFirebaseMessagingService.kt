/*
 * Receives Firebase Cloud Messaging messages and token refreshes and passes both to a VoiceFcmUtil
 * taken from the singleton component. The util is fetched during onCreate, so the message
 * callbacks depend on onCreate having run first.
 */
package com.meltelin.android.library.intercom.calling.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import di.ServiceComponentImpl
import voicefcm.VoiceFcmUtil
import voicefcm.VoiceFirebaseMessagingServiceInjector

/**
 * Firebase service that forwards messages to the [VoiceFcmUtil].
 */
class VoiceFirebaseMessagingService : FirebaseMessagingService(), GeneratedComponentManagerHolder {
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Set before the lookup, so later calls to inject do not fetch the util again.
     */
    private var injected3 = false
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Gets the util by casting the generated component to the concrete component implementation.
     * It then always runs the superclass onCreate, which onCreate does not call itself.
     */
    fun inject() {
        if (!injected3) {
            injected3 = true
            voiceFCMUtil =
                ((generatedComponent() as VoiceFirebaseMessagingServiceInjector) as ServiceComponentImpl)
                    .singletonComponent.voiceFcmUtilProvider.get() as VoiceFcmUtil
        }
        super.onCreate()
    }

    private lateinit var voiceFCMUtil: VoiceFcmUtil

    override fun onCreate() {
        Log.d("VoiceFCMService", "onCreate()")
        inject()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The returned flag is used only in the log line.
        val handled = voiceFCMUtil.onMessageReceived(this, remoteMessage)
        Log.d("VoiceFCMService", "voiceFCMUtil.onMessageReceived handled: $handled")
    }

    override fun onNewToken(token: String) {
        voiceFCMUtil.onNewToken(token)
    }

    override fun componentManager(): ServiceComponentManager {
        // Unlocked check first, then a locked recheck, so only one manager is ever created even
        // when threads race.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager as ServiceComponentManager
    }
}
