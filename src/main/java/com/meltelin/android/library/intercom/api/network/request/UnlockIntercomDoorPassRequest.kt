package com.meltelin.android.library.intercom.api.network.request

import com.meltelin.android.library.common.models.IntercomId
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
internal class UnlockIntercomDoorPassRequest {
    @Serializable
    data class Body(
        val intercomId: IntercomId,
        @EncodeDefault
        val activeCall: Boolean? = false,
    )
    @Serializable
    data class Response(
        val duration: Double,
    )
}
