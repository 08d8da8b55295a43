/*
 * Serializable holder for optional device details: firmware version, address and serial number.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

/**
 * Null defaults make every field optional when decoding.
 */
@Serializable
data class IoMetadata(
    val firmwareVersion: String? = null,
    val osdpAddress: Int? = null,
    val serialNumber: String? = null,
)
