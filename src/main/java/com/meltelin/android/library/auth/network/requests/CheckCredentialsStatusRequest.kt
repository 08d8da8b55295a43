/*
 * Declares a field-less serializable singleton, which kotlinx.serialization encodes as an empty
 * structure.
 */
package com.meltelin.android.library.auth.network.requests

import kotlinx.serialization.Serializable

@Serializable
object CheckCredentialsStatusRequest
