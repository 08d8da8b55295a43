/*
 * Decodes a serialized payload whose lockdowns field holds a list of Lockdown entries.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class GetLockdownResponse(val lockdowns: List<Lockdown>)
