package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Custom type that represents a device capability. */
@JvmInline
@Serializable
@Parcelize
public value class DeviceCapability(public val value: String) : Parcelable
