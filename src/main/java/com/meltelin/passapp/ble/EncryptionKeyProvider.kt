package com.meltelin.passapp.ble

import android.content.Context
import android.util.Base64
import app.config2.ProvisioningBridge
import app.di.AppComponent
import app.sync3.BleNfcKeyManager
import com.meltelin.passapp.Hilt_PassApplication

/**
 * A user's BLE unlock public key for the React Native host: the pair that the app's BleNfcKeyManager
 * keeps for BLE_UNLOCK_ENCRYPTION_KEYS and that user (the one BLE unlock answers readers with), made on
 * first use. The public half in base64; null when the manager gives no pair.
 */
class EncryptionKeyProvider(private val context: Context) {
    fun publicKeyFor(userId: String): String? {
        val component = (context.applicationContext as Hilt_PassApplication).generatedComponent() as AppComponent
        val keys = component.bleNfcKeyManager.get() as BleNfcKeyManager
        val pair: ProvisioningBridge = keys.loadOrCreateKeyPair("BLE_UNLOCK_ENCRYPTION_KEYS", userId) ?: return null
        return Base64.encodeToString(pair.sessionTokenStorage as ByteArray, Base64.NO_WRAP)
    }
}
