package com.meltelin.android.library.common.models

import app.serializers.AlarmDeviceEventIdSerializer
import kotlinx.serialization.Serializable

/** A AlarmDeviceEventId value, serialized as the bare string by AlarmDeviceEventIdSerializer. */
@JvmInline
@Serializable(with = AlarmDeviceEventIdSerializer::class)
value class AlarmDeviceEventId(val value: String) {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): AlarmDeviceEventId = AlarmDeviceEventId(value)
    }
}
