/*
 * Wraps a single serializable lockdown status under the lockdown key.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class LockdownInfo(
    val lockdown: LockdownStatus,
)
