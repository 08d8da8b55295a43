package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialized as the bare string, not an object with a value field.
 */
@JvmInline
@Serializable
@Parcelize
value class DeviceType(val value: String) : Parcelable
