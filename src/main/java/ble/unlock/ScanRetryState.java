/*
 * Tracks the state of one scan in plain mutable fields: whether it is active, how many attempts
 * failed, and the last error, plus a logger object used for messages. markActive and markSucceeded
 * both leave the state active, and markSucceeded also clears the failure record. awaitRetryDelay
 * suspends the calling coroutine for a backoff worked out from attempt and lastError.
 */
package ble.unlock;

import androidx.compose.foundation.i0_2;

import com.google.android.gms.common.api.internal.RemoteCall;

import coroutines.CoroutineUtils;

import com.google.android.gms.common.Feature;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import ble.BleLogger;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Manages retry state and exponential backoff for BLE scanning operations
 */
public final class ScanRetryState {

    /**
     * Typed Object and cast where used: to BleLogger for logging, and to RemoteCall in withParams.
     */
    public Object logger;
    public boolean active;
    public int attempt;
    public Object lastError;

    /**
     * A new state starts inactive with no failed attempts.
     */
    public static ScanRetryState create() {
        ScanRetryState retryState = new ScanRetryState();
        retryState.active = false;
        retryState.attempt = 0;
        return retryState;
    }

    public void markActive() {
        BleLogger logger2 = (BleLogger)this.logger;
        if (active) {
            BleLogger.warn(logger2, "BLE-unlock-central", "Attempting to mark scan as active when already active");
        }

        active = true;
        BleLogger.debug(logger2, "BLE-unlock-central", "Scan marked as active");
    }

    public ScanRetryState withParams() {
        // Throws IllegalArgumentException when logger is null. The new state copies attempt,
        // points its lastError at this state, and stays active only if lastError held a non-null
        // array.
        Preconditions.checkArgument((RemoteCall) logger != null, "execute parameter required");
        Feature[] execute = (Feature[])this.lastError;
        boolean active2 = active;
        int attempt2 = attempt;
        ScanRetryState newState = new ScanRetryState();
        newState.lastError = this;
        newState.logger = execute;

        boolean active3 = false;
        if (execute != null && active2){
            active3 = true;
        }

        newState.active = active3;
        newState.attempt = attempt2;
        return newState;
    }

    public void markSucceeded() {
        int attempt2 = this.attempt;
        if (attempt2 > 0) {
            BleLogger.logInfo((BleLogger)this.logger, "BLE-unlock-central", "Scan successful after " + attempt2 + " failed attempts - resetting retry state");
        }
        attempt = 0;
        lastError = null;
        active = true;
    }

    public Object awaitRetryDelay(i0_2 continuation) {
        BleLogger logger2 = (BleLogger)this.logger;
        ScanErrorType error = (ScanErrorType) lastError;
        // Resource exhaustion waits the full 30s cap; other errors back off exponentially up to it
        long delay = (error == ScanErrorType.RESOURCE_EXHAUSTED) ? 30000L : Math.min((long)Math.pow(2.0, (attempt)) * 1000L, 30000L);
        BleLogger.debug(logger2, "BLE-unlock-central", "Calculated retry delay: " + delay + "ms (attempt " + attempt + ")");
        BleLogger.logInfo(logger2, "BLE-unlock-central", "Waiting " + delay + "ms before retry attempt " + (attempt + 1));
        Object delayResult = CoroutineUtils.delay(delay, continuation);
        // Returning COROUTINE_SUSPENDED tells the caller that the coroutine suspended; otherwise
        // the delay has already finished and Unit is the result.
        return delayResult == CoroutineSingletons.COROUTINE_SUSPENDED ? delayResult : Unit.INSTANCE;
    }
}
