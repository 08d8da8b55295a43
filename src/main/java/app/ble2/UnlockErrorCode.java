/*
 * Unlock failure reasons, each with a numeric code; the codes are grouped in tens by kind, from 10
 * up to 50.
 */
package app.ble2;

public enum UnlockErrorCode {
    MISSING_USER_ID(10),
    REQUEST_VALUE_IS_EMPTY(20),
    REQUEST_VALUE_HAS_WRONG_SIZE(21),
    REQUEST_READER_SERIAL_IS_EMPTY(22),
    FAILED_TO_COMPUTE_AUTH_TAG(30),
    FAILED_TO_RETRIEVE_ENCRYPTION_KEYS(31),
    NO_PERMISSIONS_TO_UNLOCK(40),
    NO_AUTH_TAG_AND_NO_ERROR(50);

    public final int code;

    UnlockErrorCode(int code) {
        this.code = code;
    }
}
