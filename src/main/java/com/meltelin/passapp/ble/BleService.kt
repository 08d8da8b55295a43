/*
 * Keeps BLE unlock running as a started, unbound Android service. onStartCommand checks Bluetooth
 * permissions and moves the service to the foreground with a low-importance notification. It then
 * launches the scanner, the peripheral (advertising plus GATT server) and the unlock-state monitor
 * as separate coroutines on one IO scope. onCreate registers two notification broadcast receivers
 * and sets isRunning; onDestroy cancels the scope, clears isRunning and unregisters them.
 * activeAccountsWithOrgConfigs switches to the new user's account flow each time the active
 * credential changes, and emits an empty list while there is none.
 */
package com.meltelin.passapp.ble

import access.AccessPointMonitor
import notify.NotificationPoster
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import ble.BleNotificationReceiver
import bleunlock.UnlockRequestHandler
import bleunlock.UnlockResponseHandler
import bleunlock.UnlockStateMonitor
import ble.unlock.BleUnlockScanner
import com.meltelin.MeltelinPass.R
import credentials.CredentialSyncer
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorFormatter
import foreground.ForegroundStarter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.strings.NotificationFactory
import app.ble2.UnlockService
import app.sync4.ShardHolder
import permissions.hasBluetoothPermissions

@AndroidEntryPoint
class BleService : UnlockService() {

    /**
     * Its start() runs in its own coroutine on every successful start command, so a repeated start
     * command calls start() again on the same instance.
     */
    @Inject
    lateinit var unlockStateMonitor: UnlockStateMonitor

    @Inject
    lateinit var credentialSyncer: CredentialSyncer

    @Inject
    lateinit var getReadersFlowUseCase: AccessPointMonitor

    @Inject
    lateinit var unlockRequestHandler: UnlockRequestHandler

    @Inject
    lateinit var unlockResponseHandler: UnlockResponseHandler

    /**
     * Only its startScanning() is used here, through initScanner, once per successful start
     * command.
     */
    @Inject
    lateinit var bleCentral: BleUnlockScanner

    @Inject
    lateinit var getRestoreDismissedNotificationPreferenceUseCase: ShardHolder

    /**
     * The SupervisorJob keeps one failing launch from cancelling its sibling scanner, peripheral
     * and monitor coroutines. The scope is cancelled only in onDestroy, and a cancelled scope
     * starts no new coroutines, so this instance cannot resume work after that.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Both receivers are built when the service is constructed, so the instances registered in
     * onCreate are the same ones onDestroy passes to unregisterReceiver. The two differ only in
     * their second constructor argument.
     */
    private val notificationGrantedReceiver = BleNotificationReceiver(this, 1)
    private val notificationDismissedReceiver = BleNotificationReceiver(this, 0)

    /**
     * Returning null means clients cannot bind, so the service is driven only by start commands.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    /**
     * The lateinit fields stay unset until this runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onInitialize() {
        (generatedComponent() as BleServiceInjector).injectBleService(this)
    }

    override fun onCreate() {
        super.onCreate()

        val notificationGrantedIntentFilter = IntentFilter(NOTIFICATION_GRANTED_ACTION)
        val notificationDismissedIntentFilter = IntentFilter(NOTIFICATION_DISMISSED_ACTION)

        // From API 33 an exported flag can be passed. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app, which matches the package-scoped dismiss intent built in
        // showNotification.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(
                notificationGrantedReceiver,
                notificationGrantedIntentFilter,
                RECEIVER_NOT_EXPORTED
            )

            registerReceiver(
                notificationDismissedReceiver,
                notificationDismissedIntentFilter,
                RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                notificationGrantedReceiver,
                notificationGrantedIntentFilter
            )

            registerReceiver(
                notificationDismissedReceiver,
                notificationDismissedIntentFilter
            )
        }

        // Set only after both receivers are registered.
        isRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the scanner, peripheral and monitor coroutines. Each
        // unregisterReceiver call pairs with a registration that onCreate makes unconditionally;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        serviceScope.cancel()
        isRunning = false
        unregisterReceiver(notificationGrantedReceiver)
        unregisterReceiver(notificationDismissedReceiver)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)

        // Without Bluetooth permissions the service stops at once and asks not to be recreated, so
        // nothing below runs and no coroutine is launched.
        if (!hasBluetoothPermissions()) {
            stopSelf()
            return Service.START_NOT_STICKY
        } else {
            // Only API 31 and above guards the foreground start. For example, on an API 34 device
            // started while the app is in the background, the exception branch logs a warning,
            // stops the service and returns START_NOT_STICKY before any coroutine is launched.
            if (Build.VERSION.SDK_INT >= 31) {
                // Android 12+ (API 31+): Cannot start foreground service from background
                try {
                    ForegroundStarter.start(
                        this,
                        buildForegroundNotification()
                    )
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    logger.log(
                        Log.WARN,
                        "BLE-unlock",
                        "Cannot start foreground service from background (Android 12+). Service will stop. ${ErrorFormatter.describe(e)}",
                        emptyMap<String, Any?>()
                    )
                    stopSelf()
                    return Service.START_NOT_STICKY
                }
            } else if (Build.VERSION.SDK_INT >= 30) {
                // Android 11
                ForegroundStarter.start(
                    this,
                    buildForegroundNotification()
                )
            } else {
                // Android 10 and below
                startForeground(
                    NOTIFICATION_ID,
                    buildForegroundNotification()
                )
            }

            // Only start background operations if service started successfully
            serviceScope.launch {
                initScanner()
            }
        }

        // This launch and the next run in parallel with initScanner, with no ordering between the
        // scanner, the peripheral and the monitor.
        serviceScope.launch {
            launchPeripheral()
        }

        serviceScope.launch {
            unlockStateMonitor.start()
        }

        // START_STICKY lets the system recreate the service after it is killed, calling
        // onStartCommand again, possibly with a null intent, so the full permission and foreground
        // path repeats.
        return Service.START_STICKY
    }

    private fun initScanner() {
        bleCentral.startScanning()
    }

    /**
     * Undoes launchPeripheral: it stops advertising and the GATT server, then drops the Bluetooth
     * state receiver.
     */
    fun stopPeripheral() {
        logger.log(Log.INFO, TAG, "Stopping BLE Peripheral...", emptyMap<String, Any?>())
        stopAdvertising()
        stopGattServer()
        val registered = receiverRegistered
        // The flag guards unregisterReceiver from running twice. Clearing it lets the next
        // launchPeripheral register the receiver again.
        if (registered.get()) {
            unregisterReceiver(bluetoothStateReceiver)
            registered.set(false)
        }
    }

    /**
     * Starts advertising and the GATT server only when an enabled adapter with BLE support exists.
     * A missing adapter or feature stops the service, and a disabled adapter is only asked to
     * enable. logContext must be non-null on each logging path, or the !! throws.
     */
    fun launchPeripheral() {
        val registered = receiverRegistered
        logger.log(Log.INFO, TAG, "Launching BLE Peripheral...", emptyMap<String, Any?>())
        val adapter = bluetoothManager?.adapter
        if (adapter == null) {
            logger.log(Log.WARN, TAG, "Bluetooth is not supported", logContext!!)
            stopSelf()
            return
        } else if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            logger.log(Log.WARN, TAG, "Bluetooth LE is not supported", logContext!!)
            stopSelf()
            return
        }
        // The state receiver is registered before the enabled check, so it is already listening
        // when enable() below changes the adapter state.
        if (!registered.get()) {
            registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            registered.set(true)
        }
        // The method returns after enable(), so advertising and the GATT server do not start on
        // this call.
        if (adapter != null && !adapter.isEnabled) {
            logger.log(Log.INFO, TAG, "Bluetooth is currently disabled...enabling", logContext!!)
            adapter.enable()
            return
        }
        logger.log(Log.INFO, TAG, "Bluetooth enabled...starting services", logContext!!)
        startAdvertising()
        startGattServer()
    }

    /**
     * Posts a user-facing notification with an open-app tap action and a dismiss action that
     * broadcasts back to this service.
     */
    fun showNotification() {
        val openAppIntent = Intent().apply {
            action = OPEN_APP_ACTION
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        // The two PendingIntents use different request codes, 0 and 1, and different kinds
        // (activity and broadcast). FLAG_IMMUTABLE sets the mutability that API 31 and above
        // require; FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        val openAppPi = PendingIntent.getActivity(
            this,
            0,
            openAppIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Broadcast back to this service when the user dismisses the notification
        val dismissIntent = Intent().apply {
            action = NOTIFICATION_DISMISSED_ACTION
            // setPackage keeps the broadcast inside this app, so it reaches the not-exported
            // dismissed receiver.
            setPackage(packageName)
            putExtra(DISMISSED_NOTIFICATION_ID_EXTRA, NOTIFICATION_ID)
        }
        val dismissPi = PendingIntent.getBroadcast(
            this,
            1,
            dismissIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val contentText = getString(R.string.bluetooth_unlock_is_on)
        val title = getString(R.string.unlock_enabled_doors_with_just_your_phone)
        NotificationPoster(this).post(
            NotificationFactory.buildNotification(
                this,
                BLE_UNLOCK_CHANNEL_ID,
                title,
                contentText,
                openAppPi,
                dismissPi,
                0
            ),
            NOTIFICATION_ID
        )
    }

    /**
     * Builds the notification handed to the foreground start. Unlike showNotification, it gets no
     * dismiss PendingIntent.
     */
    private fun buildForegroundNotification(): Notification {
        val openAppIntent = Intent().apply {
            action = OPEN_APP_ACTION
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        val openAppPi = PendingIntent.getActivity(
            this,
            0,
            openAppIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The channel is created each time a notification is built. Creating a channel whose id
        // already exists leaves its importance unchanged and only updates its name and
        // description. IMPORTANCE_LOW shows the notification without sound.
        val channel = NotificationChannel(
            BLE_UNLOCK_CHANNEL_ID,
            getString(R.string.ble_service_channel_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = getString(R.string.ble_service_channel_description)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        return NotificationFactory.buildNotification(
            this,
            BLE_UNLOCK_CHANNEL_ID,
            getString(R.string.unlock_enabled_doors_with_just_your_phone),
            getString(R.string.bluetooth_unlock_is_on),
            openAppPi,
            null,
            0
        )
    }

    companion object {
        @JvmField
        var isRunning = false

        private const val TAG = "BLE-unlock-peripheral"
        /**
         * Used for startForeground below API 30, and as the posting id and dismiss extra in
         * showNotification.
         */
        private const val NOTIFICATION_ID = 1
        private const val BLE_UNLOCK_CHANNEL_ID = "BLE_UNLOCK_CHANNEL_ID"
        private const val OPEN_APP_ACTION = "com.meltelin.pass.intent.action.VIEW"
        private const val NOTIFICATION_GRANTED_ACTION =
            "com.meltelin.pass.intent.action.permission.notification.GRANTED"
        /**
         * This action must match the IntentFilter registered in onCreate and the dismiss intent in
         * showNotification, or dismissals never reach the receiver.
         */
        private const val NOTIFICATION_DISMISSED_ACTION = "com.meltelin.passapp.ble.NOTIFICATION_DISMISSED"
        private const val DISMISSED_NOTIFICATION_ID_EXTRA = "com.meltelin.passapp.ble.DISMISSED_NOTIFICATION_ID"
    }
}

/** The service component's injector for BleService (its @Inject fields). */
interface BleServiceInjector {
    fun injectBleService(service: BleService)
}

/**
 * The signed-in user's accounts with their organisations' configurations, for the BLE-app context
 * that UnlockService logs (none while nobody is signed in).
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun activeAccountsWithOrgConfigs(
    credentials: app.credentials2.CredentialRepository,
    profiles: app.camera.UserProfileStore,
): kotlinx.coroutines.flow.Flow<List<app.database.entities.UserProfileWithLinkedAccountAndOrgConfig>> =
    credentials.activeCredentials.flatMapLatest { user ->
        if (user == null) flowOf(emptyList())
        else profiles.activeAccountsWithOrgConfigs(user.userId.value) as kotlinx.coroutines.flow.Flow<List<app.database.entities.UserProfileWithLinkedAccountAndOrgConfig>>
    }
