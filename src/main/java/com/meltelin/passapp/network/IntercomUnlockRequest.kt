/*
 * Serializable request naming an intercom by id, with activeCall true unless set.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class IntercomUnlockRequest(
    val intercomId: String,
    val activeCall: Boolean = true
)
