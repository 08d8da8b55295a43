/*
 * Annotation that groups the string names of event kinds as compile-time constants; runtime
 * retention keeps it visible to reflection.
 */
package com.meltelin.passapp.network

@Retention(AnnotationRetention.RUNTIME)
annotation class EventType {
    companion object {
        const val UNLOCKED = "unlocked"
        const val LOCKED = "locked"
        const val LOCKDOWN = "lockdown"
        const val MOBILE_NFC_SCAN = "mobile_nfc_scan"
        const val BLE_UNLOCK_ATTEMPT = "ble_unlock_attempt"
    }
}
