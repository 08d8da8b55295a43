package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Custom type that represents a camera device state. */
@JvmInline
@Serializable
@Parcelize
public value class CameraState(public val value: String): Parcelable
