package app.listener

import app.util4.MultiHolder

/**
 * The BLE unlock central manager's callback is MultiHolder under kind 24, its payload the
 * central's state.BleStateContext (MultiHolder.onScanFailed; MultiTaskRunnable case 6 reads
 * the connection's holder payload as that state).
 */
typealias ScanStateListener = MultiHolder
