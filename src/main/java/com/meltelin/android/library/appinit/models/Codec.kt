package com.meltelin.android.library.appinit.models

import kotlinx.serialization.Serializable

/**
 * Video codec of a stream.
 */
@Serializable
enum class Codec(val id: Int?) {
    AVC_H264(1),
    /**
     * Only entry with a null id; every other codec has one.
     */
    UNKNOWN(null)
}
