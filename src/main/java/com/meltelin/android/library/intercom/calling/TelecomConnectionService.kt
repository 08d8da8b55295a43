/*
 * Serves as the Telecom connection service for intercom calls. The system calls its create methods
 * for incoming and outgoing requests, and each request yields either a self-managed
 * TelecomConnection or null. Each connection it creates is stored in the shared companion map
 * under its call UUID. A copy of that map is then pushed to the state flow, so observers see every
 * addition. Incoming requests need a call invite decoded from the request extras, outgoing
 * requests need a CALL_UUID extra, and both are refused when a connection to the same address
 * already exists; dependency injection runs from onCreate through a lazily created component
 * manager.
 */
package com.meltelin.android.library.intercom.calling

import android.content.Intent
import android.net.Uri
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.datastore.flow.TelecomConnection
import intercom.TelecomConnectionServiceInjector
import app.worker.CallIdUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * [ConnectionService] implementation for intercom calls. Receives system Telecom events, i.e.
 * incoming and outgoing call requests, and keeps a map of the created connections and its state.
 */
class TelecomConnectionService :
    ConnectionService(),
    GeneratedComponentManagerHolder {

    /**
     * Written under the lock but read without it; volatile makes a newly created manager visible
     * to the unlocked check in componentManager on other threads.
     */
    @Volatile
    private var _connectionComponentManager: ServiceComponentManager? = null
    private val _componentManagerLock = Any()
    /**
     * Set before injecting, so later calls to inject skip the component and inject this service at
     * most once.
     */
    private var _injectedField = false
    private val tag: String = "TelecomConnectionService"

    override fun componentManager(): ServiceComponentManager {
        // Double-checked creation: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (_connectionComponentManager == null) {
            synchronized(_componentManagerLock) {
                if (_connectionComponentManager == null) {
                    _connectionComponentManager = ServiceComponentManager(this)
                }
            }
        }

        return _connectionComponentManager as ServiceComponentManager
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Injects on the first call only, then always runs the superclass onCreate. onCreate delegates
     * to this method instead of calling super itself, so this is the only place the superclass
     * setup happens.
     */
    private fun inject() {
        if (!_injectedField) {
            _injectedField = true
            (generatedComponent() as TelecomConnectionServiceInjector).injectTelecomConnectionService(this)
        }
        super.onCreate()
    }

    /**
     * Check if there's an existing connection with the specified [Uri].
     */
    private fun hasConnectionTo(uri: Uri?): Boolean {
        // Matching uses equality between each connection's address and the request URI, so a null
        // URI matches a connection whose address is null; an empty list returns false before the
        // scan.
        val allConnections = allConnections
        if (allConnections.isEmpty()) {
            return false
        }
        return allConnections.any { it.address == uri }
    }

    override fun onCreate() {
        Log.d(tag, "onCreate")
        inject()
    }

    /**
     * Creates a [TelecomConnection] for an incoming call, or returns `null` if there is already a
     * connection to the same address or the [ConnectionRequest] carries no call invite.
     */
    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection? {
        Log.d(tag, "onCreateIncomingConnection")
        // A repeated request for an address that is already connected gets null, so this method
        // creates at most one connection per address.
        if (hasConnectionTo(request?.address)) {
            Log.w(tag, "already connected to this caller, do nothing")
            return null
        }

        // Missing extras or extras that do not decode to a call invite also return null, before
        // any connection is built.
        val extras = request?.extras ?: return null
        val callInvite = CallIdUtils.getCallInvite(extras) ?: return null
        val connection = TelecomConnection(this, request, CallIdUtils.toCallId(callInvite))

        val callerDisplayName = CallIdUtils.getCallerName(applicationContext, callInvite)
        connection.setCallerDisplayName(callerDisplayName, TelecomManager.PRESENTATION_ALLOWED)

        connection.callInvite = callInvite
        // The connection is marked self-managed and moved from initializing to ringing before it
        // is handed back to Telecom.
        connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED
        connection.setInitializing()

        connection.setRinging()
        Log.d(tag, "incoming connection created")

        // A second connection with the same call UUID replaces the earlier map entry. The flow
        // receives a toMap copy, so later puts into connections do not alter a value already
        // emitted.
        val key = connection.callUuid
        connections[key] = connection
        connectionsState.value = connections.toMap()
        return connection
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        super.onCreateIncomingConnectionFailed(connectionManagerPhoneAccount, request)
        Log.d(tag, "onCreatedIncomingConnectionFailed")
        val extras = request?.extras
        // A reject is sent only when the failed request's extras still decode to a call invite;
        // otherwise the method returns after logging.
        val callInvite = extras?.let { CallIdUtils.getCallInvite(it) }
        if (callInvite == null) {
            return
        }

        val applicationContext = applicationContext
        callInvite.reject(applicationContext)
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection? {
        Log.d(tag, "onCreateOutgoingConnection")
        if (hasConnectionTo(request?.address)) {
            Log.w(tag, "uri connection already created, won't create a new one")
            return null
        }

        // The outgoing UUID comes only from the CALL_UUID string extra, and a request with no
        // extras also ends here with null.
        val callUuid = request?.extras?.getString("CALL_UUID")
        if (callUuid == null) {
            Log.w(tag, "missing Call UUID, won't create an outgoing connection")
            return null
        }

        val connection = TelecomConnection(this, request, callUuid)

        connection.apply {
            connectionProperties = Connection.PROPERTY_SELF_MANAGED
            setInitializing()
            // Outgoing connections end in the dialing state, where incoming ones end in ringing.
            setDialing()
        }
        val key = connection.callUuid
        connections[key] = connection
        connectionsState.value = connections.toMap()
        return connection
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        super.onCreateOutgoingConnectionFailed(connectionManagerPhoneAccount, request)
        Log.d(tag, "onCreatedOutgoingConnectionFailed")
    }

    override fun onDestroy() {
        Log.d(tag, "onDestroy")
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.d(tag, "onUnbind")
        return super.onUnbind(intent)
    }

    companion object {
        /**
         * Shared by every instance of this service in the process; the create methods here only
         * add or replace entries keyed by call UUID.
         */
        @JvmField
        val connections = mutableMapOf<String, TelecomConnection?>()
        @JvmField
        val connectionsState =
            MutableStateFlow<Map<String, TelecomConnection?>>(emptyMap())

        /**
         * Read-only view of connectionsState for observers, starting as an empty map.
         */
        @JvmField
        val connectionsStateView: StateFlow<Map<String, TelecomConnection?>?> =
            connectionsState.asStateFlow()
    }
}
