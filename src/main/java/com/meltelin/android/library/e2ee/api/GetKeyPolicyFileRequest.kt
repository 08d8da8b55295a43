/*
 * Serializable request body naming the device whose key policy file is requested.
 */
package com.meltelin.android.library.e2ee.api

import com.meltelin.android.library.common.models.DeviceId
import kotlinx.serialization.Serializable

@Serializable
internal data class GetKeyPolicyFileRequest(
    val deviceId: DeviceId
)
