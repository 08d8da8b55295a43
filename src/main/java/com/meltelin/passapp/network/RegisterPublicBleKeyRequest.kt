/*
 * Registration request whose key type is always the BLE constant, so callers give only six fields.
 */
package com.meltelin.passapp.network

/**
 * Generated equals, hashCode and copy cover only these six fields, since keyType is not a
 * parameter.
 */
data class RegisterPublicBleKeyRequest (
    override val publicKey: String,
    override val platform: String,
    override val version: String,
    override val make: String,
    override val model: String,
    override val name: String
): RegisterPublicKeyRequest(publicKey, platform, version, make, model, name, keyType = BLE_KEY_TYPE) {
    companion object {
        const val BLE_KEY_TYPE = "BLE_UNLOCK_PUBLIC_KEY_ED25519"
    }
}
