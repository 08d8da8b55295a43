/*
 * Serializable record of a door event for a user: acceptance, optional unlock expiry and lockdown
 * details.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

/**
 * Only lockdownInfo has a default, so incoming payloads may omit it and it deserializes as null.
 */
@Serializable
data class DoorStatusEvent(
    val doorId: String,
    val userId: String,
    @EventType val type: String,
    val uuid: String,
    val accepted: Boolean,
    val unlockedUntilTime: Long?,
    val timestamp: Long,
    val lockdownInfo: LockdownInfo? = null
)
