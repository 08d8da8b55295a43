/*
 * Serializable holder for a single flag telling whether lockdown is enabled.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class LockdownStatus(val enabled: Boolean)
