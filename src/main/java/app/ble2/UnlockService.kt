/*
 * An abstract LifecycleService hosts the BLE unlock peripheral. It opens a GATT server with one
 * primary service holding a read and a write characteristic, served by UnlockGattServerCallback,
 * and advertises connectably. Subclasses assign the lateinit dependencies in onInitialize, which
 * runs before LifecycleService.onCreate; bluetoothManager is looked up afterwards. The start and
 * stop methods return early when gattServer or the advertising flag shows there is nothing to do.
 * serialToUserId is shared with the callback, logContext feeds every log call, and the Hilt
 * component manager is created lazily under a lock.
 */
package app.ble2

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.content.Context
import android.os.ParcelUuid
import android.util.Log
import androidx.lifecycle.LifecycleService
import app.config2.TaggedHolder
import app.events.DispatchReceiver
import app.result.LoadError
import app.result.LoadSuccess
import app.sync4.ClientHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import keys.PublicBleKeyUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ble.BleLogger
import messaging.token.BleAppContextUseCase
import permissions.hasBluetoothPermissions
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * GATT server implementation for the BLE unlock functionality.
 */
@SuppressLint("MissingPermission")
abstract class UnlockService : LifecycleService(), GeneratedComponentManagerHolder {

    /**
     * These UUIDs are used both to build the GATT service and to match incoming requests in
     * UnlockGattServerCallback.
     */
    companion object {
        // Service and Characteristic UUIDs
        val SERVICE_UUID: UUID = UUID.fromString("0000FD3A-0000-1000-8000-00805F9B34FB")
        val WRITE_CHARACTERISTIC_UUID: UUID =
            UUID.fromString("00001001-0000-1000-8000-00805F9B34FB")
        val READ_CHARACTERISTIC_UUID: UUID = UUID.fromString("00002000-0000-1000-8000-00805F9B34FB")
    }

    /**
     * All five lateinit fields must be assigned in onInitialize. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getPublicBleKeyUseCase: PublicBleKeyUseCase
    lateinit var getBleAuthTagUseCase: ClientHolder
    lateinit var getBleAppContextUseCase: BleAppContextUseCase
    lateinit var getActiveCredentialsUseCase: TaggedHolder
    lateinit var logger: BleLogger

    /**
     * onDestroy unregisters bluetoothStateReceiver only when this is true, then clears it so the
     * receiver is not unregistered twice.
     */
    val receiverRegistered = AtomicBoolean(false)
    /**
     * startAdvertising and stopAdvertising read this flag. stopAdvertising and onDestroy clear it.
     */
    @JvmField val advertising = AtomicBoolean(false)

    // BLE components
    var bluetoothManager: BluetoothManager? = null
    /**
     * A non-null value means a server is open. startGattServer and stopGattServer use it as their
     * guard.
     */
    var gattServer: BluetoothGattServer? = null

    /**
     * Map from reader serial number to user id.
     *
     * This is not persisted across phone restarts or service restarts.
     */
    val serialToUserId = ConcurrentHashMap<String, String>()

    // Callbacks
    val bluetoothStateReceiver = DispatchReceiver(3, this)
    val advertiseCallback = BleAdvertiseCallback(this)
    /**
     * The callback only stores this reference when constructed, so no lateinit field is read
     * before onCreate runs.
     */
    val gattServerCallback = UnlockGattServerCallback(this)

    override fun onCreate() {
        initializeService()

        // This is null if the platform has no Bluetooth service. All later Bluetooth calls then do
        // nothing.
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(STOP_FOREGROUND_REMOVE)
        // The server and advertiser are stopped only while the adapter is enabled. Otherwise
        // gattServer keeps its reference.
        if (bluetoothManager?.adapter?.isEnabled == true) {
            stopGattServer()
            stopAdvertising()
        }
        if (receiverRegistered.get()) {
            unregisterReceiver(bluetoothStateReceiver)
            receiverRegistered.set(false)
        }

        // The flag is cleared even when stopAdvertising was skipped because the adapter was off.
        advertising.set(false)
    }

    /**
     * The map is rebuilt on every access by blocking on the first emission of the configuration
     * flow. Each log call therefore blocks its thread, including Bluetooth callbacks.
     */
    val logContext: Map<String, Any?>
        get() = runBlocking {
            val state = getBleAppContextUseCase.bleAppConfigurationContext.first()

            // On LoadError the same three keys are kept, with null values.
            when (state) {
                is LoadSuccess -> mapOf(
                    "appSettings" to mapOf(
                        "bleEnabled" to state.enabledInAppSettings
                    ), "phoneSettings" to mapOf(
                        "bleEnabled" to state.enabledInPhoneSettings
                    ), "accounts" to state.activeAccountsWithOrgConfigs.associate { account ->
                        "${account.orgShortName} (${account.orgId})" to mapOf(
                            "name" to account.orgName,
                            "bleUnlockEnabled" to account.orgBleUnlockEnabled,
                            "isActive" to account.isActive,
                            "signedIn" to account.signedIn,
                            "user" to mapOf(
                                "id" to account.userId,
                                "bleAccessAllowed" to account.userBluetoothAccessAllowed,
                            )
                        )
                    }
                )

                is LoadError -> mapOf(
                    "appSettings" to null, "phoneSettings" to null, "accounts" to null
                )
            }
        }

    /**
     * The dependencies are assigned before LifecycleService.onCreate runs, so they are ready for
     * anything that onCreate triggers.
     */
    fun initializeService() {
        onInitialize()
        super.onCreate()
    }

    abstract fun onInitialize()

    /** Start BLE advertising */
    fun startAdvertising() {
        // The flag is only read here. A call while it is true does nothing.
        if (advertising.get()) {
            logger.log(
                Log.DEBUG, "BLE-unlock-peripheral", "Advertising already active, skipping start", logContext
            )
            return
        }

        logger.log(
            Log.INFO, "BLE-unlock-peripheral", "Starting BLE advertising", logContext
        )

        // Create the advertisement data
        val settings = AdvertiseSettings.Builder()
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
            .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH).setConnectable(true)
            .setTimeout(0) // Disable timeout
            .build()

        // The device name is left out, and two service UUIDs are listed. The first has the same
        // value as SERVICE_UUID.
        val data = AdvertiseData.Builder().setIncludeDeviceName(false)
            .setIncludeTxPowerLevel(true)
            .addServiceUuid(ParcelUuid(UUID.fromString("0000FD3A-0000-1000-8000-00805F9B34FB")))
            .addServiceUuid(ParcelUuid(UUID.fromString("0000A4DD-0000-1000-8000-00805F9B34FB")))
            .build()

        // Use the advertiser from the adapter
        val bluetoothLeAdvertiser = bluetoothManager?.adapter?.bluetoothLeAdvertiser

        // Start advertising
        bluetoothLeAdvertiser?.startAdvertising(settings, data, advertiseCallback) ?: logger.log(
            Log.WARN, "BLE-unlock-peripheral", "Failed to create advertiser", logContext
        )
    }

    /** Start the GATT server */
    fun startGattServer() {
        // A second call while a server is open is ignored, so the service and characteristics are
        // added only once.
        if (gattServer != null) {
            logger.log(
                Log.DEBUG, "BLE-unlock-peripheral", "GATT server already running, skipping start", logContext
            )
            return
        }

        logger.log(
            Log.INFO, "BLE-unlock-peripheral", "Starting GATT server", logContext
        )
        // openGattServer can return null. gattServer then stays null and the next call tries
        // again.
        gattServer = bluetoothManager?.openGattServer(this, gattServerCallback)

        gattServer?.let { server ->
            // Create our service
            val service = BluetoothGattService(
                SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY
            )

            // Create characteristics
            val readCharacteristic = BluetoothGattCharacteristic(
                READ_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ
            )

            // The characteristic is declared write-without-response. The callback still replies
            // whenever a request asks for a response, including prepared writes.
            val writeCharacteristic = BluetoothGattCharacteristic(
                WRITE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE
            )

            // Add characteristics to service
            service.addCharacteristic(readCharacteristic)
            service.addCharacteristic(writeCharacteristic)

            // Add service to server
            val serverStarted = server.addService(service)
            // When addService fails the server stays open and gattServer stays set, so later start
            // calls skip it until stopGattServer runs.
            if (!serverStarted) {
                logger.log(
                    Log.WARN, "BLE-unlock-peripheral", "Unable to create GATT server", logContext
                )
            }
        }
    }

    /** Stop BLE advertising */
    fun stopAdvertising() {
        if (!advertising.get()) {
            logger.log(
                Log.DEBUG, "BLE-unlock-peripheral", "Advertising not active, skipping stop", logContext
            )
            return
        }

        logger.log(
            Log.INFO, "BLE-unlock-peripheral", "Stopping BLE advertising", logContext
        )

        // The advertiser is looked up again here instead of being kept from startAdvertising.
        val bluetoothLeAdvertiser = bluetoothManager?.adapter?.bluetoothLeAdvertiser
        try {
            if (bluetoothLeAdvertiser != null) {
                bluetoothLeAdvertiser.stopAdvertising(advertiseCallback)
            } else {
                logger.log(
                    Log.WARN, "BLE-unlock-peripheral", "Failed to stop advertiser", logContext
                )
            }
            // The flag is cleared even when no advertiser was available.
            advertising.set(false)
        } catch (e: Exception) {
            logger.log(
                Log.ERROR, "BLE-unlock-peripheral",
                "Stop peripheral advertising. Exception: ${e.message}",
                logContext
            )
            // The flag is cleared on failure too. The service stops itself only when the exception
            // coincides with lost Bluetooth permissions.
            advertising.set(false)
            if (!this.hasBluetoothPermissions()) {
                logger.log(
                    Log.ERROR, "BLE-unlock-peripheral",
                    "Bluetooth runtime permission had been revoked. Stopping service.",
                    logContext
                )
                stopSelf()
            }
        }
    }

    /** Stop the GATT server */
    fun stopGattServer() {
        if (gattServer == null) {
            logger.log(
                Log.DEBUG, "BLE-unlock-peripheral", "No GATT server running, skipping stop", logContext
            )
            return
        }

        logger.log(
            Log.INFO, "BLE-unlock-peripheral", "Stopping GATT server", logContext
        )

        try {
            // Connected GATT devices are disconnected before the server is closed.
            bluetoothManager?.getConnectedDevices(BluetoothProfile.GATT)?.forEach { device ->
                gattServer?.cancelConnection(device)
            }

            gattServer?.close()
            // Clearing the reference lets startGattServer open a new server. If an exception is
            // thrown first, the reference stays set.
            gattServer = null
        } catch (e: Exception) {
            logger.log(
                Log.ERROR, "BLE-unlock-peripheral",
                "Stop Gatt Server Exception: ${e.message}",
                logContext
            )
            if (!this.hasBluetoothPermissions()) {
                logger.log(
                    Log.ERROR, "BLE-unlock-peripheral",
                    "Bluetooth runtime permission had been revoked. Stopping service.",
                    logContext
                )
                stopSelf()
            }
        }
    }

    @Volatile
    var component: ServiceComponentManager? = null

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun componentManager(): ServiceComponentManager {
        // Double-checked locking makes at most one ServiceComponentManager per service, even when
        // several threads ask at once.
        return component ?: synchronized(lock) {
            component ?: ServiceComponentManager(this).also { component = it }
        }
    }

    /**
     * The monitor for componentManager. It is set at construction, before any method can use it.
     */
    val lock = Any()
}
