/*
 * Serializable pair of door and elevator lists; both fields are required.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class AccessPoints(
    val doors: List<Door>,
    val elevators: List<Elevator>
)
