package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Uniquely identifies a device resource. */
@JvmInline
@Serializable
@Parcelize
public value class DeviceId(public val value: String) : Parcelable
