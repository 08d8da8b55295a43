/*
 * Receives the result of a Twilio Voice push registration and only logs it. Success writes a fixed
 * debug line, and failure writes the error code and message. The listener keeps no state and
 * retries nothing.
 */
package app.intercom2;

import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;

import app.datastore.flow.IntercomManager;

import java.util.Arrays;
import java.util.Locale;

public final class RegistrationLogger implements RegistrationListener {
    public RegistrationLogger() {}

    @Override
    public void onRegistered(String accessToken, String fcmToken) {
        // The getClass calls throw NullPointerException if either token is null, before anything
        // is logged.
        accessToken.getClass();
        fcmToken.getClass();
        IntercomManager.logDebug("Successfully registered FCM");
    }

    @Override
    public void onError(RegistrationException registrationException, String accessToken, String fcmToken) {
        registrationException.getClass();
        accessToken.getClass();
        fcmToken.getClass();
        // Locale.US fixes how the numeric code is formatted whatever the device locale is. For
        // example, code 42 with the message "bad" logs "Registration Error: 42, bad".
        IntercomManager.logDebug(String.format(Locale.US, "Registration Error: %d, %s", Arrays.copyOf(new Object[]{Integer.valueOf(registrationException.getErrorCode()), registrationException.getMessage()}, 2)));
    }

    public RegistrationLogger(Object ignored) {}

    public RegistrationLogger(int ignored) {}
}
