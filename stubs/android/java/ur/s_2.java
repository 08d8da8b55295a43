// Stand-in for the BLE library's scan failure kinds under its R8 name (the Android ScanCallback failures; the first is the one
// the unlock central treats as resources exhausted).
package ur;

public enum s_2 {
    OUT_OF_HARDWARE_RESOURCES,
    ALREADY_STARTED,
    APPLICATION_REGISTRATION_FAILED,
    INTERNAL_ERROR,
    FEATURE_UNSUPPORTED,
    SCANNING_TOO_FREQUENTLY,
    UNKNOWN
}
