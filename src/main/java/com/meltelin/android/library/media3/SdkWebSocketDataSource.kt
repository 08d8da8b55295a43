/*
 * Serializable media info message whose data object carries a numeric start time.
 */
package com.meltelin.android.library.media3

import kotlinx.serialization.Serializable

internal object SdkWebSocketDataSource {
    @Serializable
    data class MediaInfoMessage(val data: MediaInfoData) {
        @Serializable
        data class MediaInfoData(val startTime: Double)
    }
}
