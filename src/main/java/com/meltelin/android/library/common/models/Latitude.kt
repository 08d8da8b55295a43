package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Any Double is stored as given, including NaN or values outside -90 to 90.
 */
@JvmInline
@Parcelize
@Serializable
value class Latitude(val value: Double) : Parcelable
