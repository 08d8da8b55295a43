/*
 * Shared serializable body for public-key registration; subclasses override the six open fields
 * and fix keyType through this constructor.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
open class RegisterPublicKeyRequest (
    open val publicKey: String,
    open val platform: String,
    open val version: String,
    open val make: String,
    open val model: String,
    open val name: String,
    val keyType: String
)
