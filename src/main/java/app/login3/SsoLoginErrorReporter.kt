/*
 * Reports SSO login failures for the OIDC and SAML launcher activities, and merges nearby-device
 * lists from two scan sources. Each report method logs the error message and throwable through the
 * activity's analytics, with the login URL and a fixed fingerprint property, and then finishes the
 * activity.
 */
package app.login3

import app.sync3.BeaconScanner
import com.meltelin.android.library.auth.OidcSsoLoginLauncherActivity
import com.meltelin.android.library.auth.SamlSsoLoginLauncherActivity
import ble.BleLogger

internal class SsoLoginErrorReporter {
    fun reportOidcError(activity: OidcSsoLoginLauncherActivity, error: Throwable, url: String) {
        // A null exception message becomes an empty string, so logError always gets a message.
        activity.analytics.logError(
            message = error.message.orEmpty(),
            error = error,
            properties =
                mapOf(
                    "OIDC_SSO_LOGIN_URL" to url,
                    "_dd.error.fingerprint" to "OidcSsoLoginErrorFingerprint",
                ),
        )
        activity.finish()
    }

    fun reportSamlError(activity: SamlSsoLoginLauncherActivity, error: Throwable, url: String) {
        activity.analytics.logError(
            message = error.message.orEmpty(),
            error = error,
            properties =
                mapOf(
                    "SAML_SSO_LOGIN_URL" to url,
                    "_dd.error.fingerprint" to "SamlSsoLoginErrorFingerprint",
                ),
        )
        activity.finish()
    }

    fun logNearbyDevices(
        beaconScanner: BeaconScanner,
        beaconDevices: List<Any>,
        bleDevices: List<Any>,
    ): List<Any> {
        BleLogger.log(beaconScanner.callbacks, "Core-data", "Nearby devices from Beacon API: $beaconDevices")
        BleLogger.log(beaconScanner.callbacks, "Core-data", "Nearby devices from Ble API: $bleDevices")

        // Devices reported by both APIs appear only once in the result
        val mergedDevices = beaconDevices + bleDevices
        // distinct keeps the first occurrence by equals, so beacon devices come first and BLE-only
        // devices follow; for example, [a, b] + [b, c] gives [a, b, c].
        return mergedDevices.distinct()
    }
}
