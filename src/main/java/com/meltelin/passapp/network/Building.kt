/*
 * Serializable building record with an identifier, name and door count, all required.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class Building(
    val buildingId: String,
    val name: String,
    val numDoors: Int
)
