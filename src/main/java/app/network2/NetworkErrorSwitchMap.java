/*
 * Builds, once when the class is loaded, a lookup from NetworkResponseErrorType ordinals to small
 * case numbers. Because the table is indexed by ordinal, a switch can branch on fixed numbers even
 * if the enum's declaration order changes.
 */
package app.network2;

import com.meltelin.android.library.common.network.NetworkResponseErrorType;

public abstract /* synthetic */ class NetworkErrorSwitchMap {
    /**
     * Entry i holds the case number for the constant with ordinal i; listed constants get 1
     * through 20 in the order shown, and any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$meltelin$android$library$common$network$NetworkResponseErrorType;

    static {
        // Sized from values() at runtime, so every ordinal of the loaded enum is a valid index
        // even if constants are added.
        int[] errorTypes = new int[NetworkResponseErrorType.values().length];
        try {
            // Each assignment has its own try, so a constant missing from the loaded enum
            // (NoSuchFieldError) skips only its own slot; for example, if
            // ORGANIZATION_SHORT_NAME_REQUIRED were absent, EMAIL_ADDRESS_INVALID would still map
            // to 2.
            errorTypes[NetworkResponseErrorType.ORGANIZATION_SHORT_NAME_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.EMAIL_ADDRESS_INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.EMAIL_OR_PASSWORD_INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.EMAIL_NOT_VERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.TWO_FACTOR_SETUP_REQUIRED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.ONE_TIME_PASSWORD_INVALID.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.ACCOUNT_LOCKED_OUT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.INSUFFICIENT_PERMISSIONS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.BAD_REQUEST.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.TOKEN_EXPIRED.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.TOKEN_REVOKED.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.MAGIC_LINK_EXPIRED.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.MAGIC_TOKEN_EXPIRED.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.WRONG_MAGIC_TOKEN.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.MISSING_CREDENTIALS.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.SMS_VERIFICATION_OTP_INVALID.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.SMS_VERIFICATION_RESET_TOKEN_EXPIRED.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.OIDC_REQUIRED.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[NetworkResponseErrorType.PASSWORD_TOO_FREQUENT.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Last listed constant; its number 20 is also the largest value stored in the table.
            errorTypes[NetworkResponseErrorType.TERMS_NOT_ACKNOWLEDGED.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after every slot is filled, so readers never see a partly built table.
        $SwitchMap$com$meltelin$android$library$common$network$NetworkResponseErrorType = errorTypes;
    }
}
