package app.di

import app.PassViewModel
import app.login.EventCollector
import app.result.ThrowableErrorResult
import app.sync3.NullNullBodyEncryptionKeySerializer
import ble.BleLogger

suspend fun PassViewModel.startEventCollection() {
    // Suspends for as long as the state flow emits.
    stateHolder.state().collect(EventCollector(1, this))
}

suspend fun PassViewModel.registerBleKey() {
    // A failure is only logged and never rethrown, and any other result is ignored. Startup
    // continues either way.
    when (val result = registerBlePublicKeyUseCase.run()) {
        is ThrowableErrorResult -> BleLogger.logError(logger, "App", "Failed to register BLE public key: ${result.throwable.message}")
        else -> {}
    }
}

suspend fun PassViewModel.registerNfcKey() {
    // Same handling as the BLE key: failures are logged only.
    when (val result = registerNfcPublicKeyUseCase.run()) {
        is ThrowableErrorResult -> BleLogger.logError(logger, "App", "Failed to register NFC public key: ${result.throwable.message}")
        else -> {}
    }
}

suspend fun PassViewModel.registerSourceKey() {
    sourceKeyUseCase.source.store.save(NullNullBodyEncryptionKeySerializer)
}
