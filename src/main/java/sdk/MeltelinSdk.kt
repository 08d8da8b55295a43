package sdk

import kotlinx.coroutines.flow.Flow

/** The SDK's health check and feature entitlements, which PassActivity hands to its view model. */
interface MeltelinSdk {
    val sdkHealthCheck: Flow<Any?>

    val featureEntitlements: Flow<Any?>
}
