package ble.unlock;

/**
 * Kinds of scan failure; ScanRetryState gives RESOURCE_EXHAUSTED the full 30-second retry delay.
 */
public enum ScanErrorType {
    PERMISSION_DENIED,
    BLUETOOTH_OFF,
    RESOURCE_EXHAUSTED,
    SECURITY_EXCEPTION,
    UNKNOWN_ERROR;
}
