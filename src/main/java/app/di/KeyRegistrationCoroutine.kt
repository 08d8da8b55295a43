/*
 * Registers BLE and NFC public keys through view-model use cases and logs failures instead of
 * throwing. registerSourceKey sets a value on the source's resend flow. KeyRegistrationCoroutine
 * chooses which key to register from an integer kind.
 */
package app.di

import app.PassViewModel
import app.result.ThrowableErrorResult
import app.sync3.NullNullBodyEncryptionKeySerializer
import ble.BleLogger

suspend fun PassViewModel.registerBleKey() {
    // Only ThrowableErrorResult is logged. Every other result is ignored.
    when (val result = registerBlePublicKeyUseCase.run()) {
        is ThrowableErrorResult -> BleLogger.logError(logger, "App", "Failed to register BLE public key: ${result.throwable.message}")
        else -> {}
    }
}

suspend fun PassViewModel.registerNfcKey() {
    when (val result = registerNfcPublicKeyUseCase.run()) {
        is ThrowableErrorResult -> BleLogger.logError(logger, "App", "Failed to register NFC public key: ${result.throwable.message}")
        else -> {}
    }
}

suspend fun PassViewModel.registerSourceKey() {
    sourceKeyUseCase.source.resendFlow.value = NullNullBodyEncryptionKeySerializer
}

/**
 * The block BleServiceController launches in the view model's scope: kind 1 registers the BLE
 * public key, kind 2 the NFC public key.
 */
class KeyRegistrationCoroutine(
    private val viewModel: PassViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Any kind other than 1, not just 2, registers the NFC key.
        if (kind == 1) viewModel.registerBleKey() else viewModel.registerNfcKey()
    }
}
