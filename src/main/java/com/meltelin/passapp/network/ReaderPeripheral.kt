/*
 * Holds one reader peripheral's identifying and descriptive strings; every field is nullable and
 * defaults to null, so keys missing from serialized input decode as null.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class ReaderPeripheral(
    val accessControllerId: String? = null,
    val doorIndex: String? = null,
    val modelNumber: String? = null,
    val readerAddress: String? = null,
    val readerType: String? = null,
    val serialNumber: String? = null,
    val version: String? = null
)
