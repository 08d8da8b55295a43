package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Inline wrapper over String; serialization and parcelling see only the underlying string.
 */
@JvmInline
@Serializable
@Parcelize
value class WiredSensorId(val value: String) : Parcelable
