/*
 * Answers NFC reader commands through Android host card emulation by passing each command to a
 * per-interaction state machine and returning its reply. Dependencies are pulled by hand from the
 * Hilt singleton component in onCreate, before the base service starts, so every lateinit field is
 * set before any callback reads it. While no handler exists, a command builds the state machine on
 * a background coroutine from a snapshot of NFC settings and account status, and that reply is
 * sent later with sendResponseApdu. Later commands go straight to the stored handler; deactivation
 * returns it to idle, and onDestroy cancels pending work and drops it.
 */
package com.meltelin.passapp.nfc

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.nfc.cardemulation.HostApduService
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.meltelin.MeltelinPass.R
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import di.ServiceComponentImpl
import app.camera.UserProfileStore
import app.credentials2.CredentialRepository
import app.sync3.FlagHolder
import com.meltelin.passapp.ble.activeAccountsWithOrgConfigs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ble.BleLogger
import app.receiver.NfcEventReceiver
import app.result.FailedState
import app.result.SuccessState
import ble.BleStateContext
import callbacks.IdleStateHandler
import usecase.NfcAppContextUseCase
import app.config2.TaggedHolder
import app.sync3.BleNfcKeyManager
import app.sync4.ClientHolder

class PassNfcCardService : HostApduService(), GeneratedComponentManagerHolder {
    /**
     * Guards only the one-time creation of hiltComponent in componentManager.
     */
    private val lock = Any()
    /**
     * Parent of every coroutine launched in scope, so cancelling it in onDestroy stops a handler
     * setup that is still running.
     */
    private val serviceJob = Job()
    private val scope = CoroutineScope(Dispatchers.IO + serviceJob)

    /**
     * Lets injectDependencies run its body once even if it is called again.
     */
    private var initialized = false
    lateinit var logger: BleLogger
    lateinit var sessionRepository: CredentialRepository
    lateinit var unlockUseCase: ClientHolder
    lateinit var lockUseCase: ClientHolder
    lateinit var getNfcAppContextUseCase: NfcAppContextUseCase
    /**
     * Null until the first command's setup coroutine finishes, and reset to null in onDestroy.
     */
    var nfcHandler: BleStateContext? = null

    /**
     * Volatile so the unlocked first null check in componentManager sees a manager published by
     * another thread.
     */
    @Volatile
    private var hiltComponent: ServiceComponentManager? = null

    private var nfcDelegate: TaggedHolder? = null

    private val nfcEventReceiver = NfcEventReceiver(0)

    // Returns the ServiceComponent instance.
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    // Lazily creates the ServiceComponentManager.
    override fun componentManager(): ServiceComponentManager {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (hiltComponent == null) {
            synchronized(lock) {
                if (hiltComponent == null) {
                    hiltComponent = ServiceComponentManager(this)
                }
            }
        }
        return hiltComponent as ServiceComponentManager
    }

    private fun injectDependencies() {
        if (initialized) return
        initialized = true
        // The cast expects a ServiceComponentImpl and throws ClassCastException otherwise, before
        // any lateinit field is assigned.
        val appComponent = (generatedComponent() as ServiceComponentImpl).singletonComponent
        logger = appComponent.bleLogger.get() as BleLogger
        sessionRepository = appComponent.userSessionProvider.get() as CredentialRepository
        // Both holders wrap the key manager from the component and differ only in the second
        // argument, 1 for unlock and 2 for lock.
        unlockUseCase = ClientHolder(appComponent.bleNfcKeyManager.get() as BleNfcKeyManager, 1)
        lockUseCase = ClientHolder(appComponent.bleNfcKeyManager.get() as BleNfcKeyManager, 2)
        @Suppress("UNCHECKED_CAST")
        getNfcAppContextUseCase = NfcAppContextUseCase(
            this,
                (appComponent.flagHolder.get() as FlagHolder).state as kotlinx.coroutines.flow.Flow<Boolean>,
                activeAccountsWithOrgConfigs(sessionRepository, appComponent.imageCache.get() as UserProfileStore)
        )
        nfcDelegate = appComponent.createRepository()
    }

    private fun initialize() {
        injectDependencies()
        // Runs after injection, so the base service starts with the logger and use cases already
        // assigned.
        super<HostApduService>.onCreate()
    }

    override fun onCreate() {
        initialize()

        val context = applicationContext
        // Build the Notification Channel
        val notificationChannel = NotificationChannel(
            "Pass App NFC Notification Channel",
            context.getString(R.string.nfc_notifications_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
        )
        notificationChannel.description = context.getString(R.string.nfc_notifications_channel_description)

        // Register the channel with the NotificationManager
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists updates its name and description instead of
        // adding a second channel.
        notificationManager.createNotificationChannel(notificationChannel)
        // Register NFC receiver
        val intentFilter = IntentFilter("com.meltelin.pass.intent.action.NFC_EVENT")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // keep the receiver private to the app; the NFC event broadcast is sent from within the app
            registerReceiver(nfcEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Below API 33 the receiver is registered without an export flag.
            registerReceiver(nfcEventReceiver, intentFilter)
        }
    }

    override fun onDeactivated(reason: Int) {
        when (reason) {
            // Only link loss and deselection are logged, but every reason still resets the handler
            // below.
            DEACTIVATION_LINK_LOSS -> logger.log(Log.INFO, "NFC-unlock", "NFC interaction deactivated. Reason: link loss", emptyMap<String, Any?>())
            DEACTIVATION_DESELECTED -> logger.log(Log.INFO, "NFC-unlock", "NFC interaction deactivated. Reason: deselected", emptyMap<String, Any?>())
        }
        // The handler is kept and moved to idle rather than dropped, so the next reader session
        // reuses it without rebuilding the status map.
        nfcHandler?.transitionTo(IdleStateHandler(29))
    }

    override fun onDestroy() {
        super<HostApduService>.onDestroy()
        logger.log(Log.INFO, "NFC-unlock", "NFC interaction complete", emptyMap<String, Any?>())
        // Cancels any setup coroutine still running, for example one still waiting on the status
        // flow.
        serviceJob.cancel(null)
        nfcHandler = null
        unregisterReceiver(nfcEventReceiver)
    }

    override fun processCommandApdu(bytes: ByteArray?, unused: Bundle?): ByteArray? {
        // Blocks the calling thread until the credential flow emits once; with no active
        // credentials it returns null here and nothing else sends a reply for this command.
        val userInfo = runBlocking { sessionRepository.activeCredentials.first() } ?: return null
        val userId = userInfo.userId.value
        val handler = nfcHandler
        return if (handler == null) {
            // The first command sets up the handler asynchronously; its response is sent when ready.
            scope.launch {
                // Taken from the first emission of the NFC context flow, so later changes to
                // settings or accounts are not seen until a new handler is built.
                val statusMap = buildStatusMap()
                // No reader serials are known to this app (nothing fills its readers table for
                // NFC), so the machine unlocks as the current user, as its lookup falls back to.
                val newHandler = BleStateContext(
                    this@PassNfcCardService,
                    logger,
                    userId,
                    emptyMap<String, String>(),
                    emptyMap<String, String>(),
                    unlockUseCase,
                    lockUseCase,
                    statusMap,
                    IdleStateHandler(29)
                )
                // Stored before processing, so commands arriving after this point go to this same
                // handler.
                nfcHandler = newHandler
                // The first command's reply goes out here, because the call that received it has
                // already returned null.
                sendResponseApdu(newHandler.processCommand(bytes))
            }
            // Returning null tells the platform that the response will arrive later through
            // sendResponseApdu.
            null
        } else {
            // Later commands are answered synchronously on the calling thread.
            handler.processCommand((bytes))
        }
    }

    /**
     * Turns the first NFC context result into the nested map given to the state machine: app and
     * phone NFC flags plus one entry per account.
     */
    private suspend fun buildStatusMap(): Map<String, Any?> {
        val status = getNfcAppContextUseCase().first()
        val result = when(status) {
            is SuccessState -> {
                // Keys take the form "shortName (orgId)"; for example, short name "HQ" with id 12
                // gives "HQ (12)". If two accounts produce the same key, associate keeps the last
                // one.
                val accountStatus = status.activeAccountsWithOrgConfigs.associate {
                    val userMap = mapOf(
                        "id" to it.userId,
                        "nfcAccessAllowed" to it.userNfcAccessAllowed
                    )
                    val orgMap = mapOf(
                        "name" to it.orgName,
                        "mobileNfcFastUnlockEnabled" to it.orgMobileNfcFastUnlockEnabled,
                        "mobileNfcUnlockEnabled" to it.orgMobileNfcUnlockEnabled,
                        "isActive" to it.isActive,
                        "signedIn" to it.signedIn,
                        "user" to userMap
                    )
                    "${it.orgShortName} (${it.orgId})" to orgMap
                }
                mapOf(
                    "appSettings" to mapOf("nfcEnabled" to status.enabledInAppSettings),
                    "phoneSettings" to mapOf("nfcEnabled" to status.enabledInPhoneSettings),
                    "accounts" to accountStatus
                )
            }
            is FailedState -> {
                // On failure the same three keys are present with null values, so the map has the
                // same shape in both cases.
                mapOf(
                    "appSettings" to null,
                    "phoneSettings" to null,
                    "accounts" to null
                )
            }
        }

        return result
    }
}
