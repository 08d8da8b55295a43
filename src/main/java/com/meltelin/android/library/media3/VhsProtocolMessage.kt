/*
 * Serializable protocol message: a kind string plus optional data that defaults to null.
 */
package com.meltelin.android.library.media3

import kotlinx.serialization.Serializable

@Serializable
data class VhsProtocolMessage(val kind: String, val data: VhsProtocolMessageData? = null)
