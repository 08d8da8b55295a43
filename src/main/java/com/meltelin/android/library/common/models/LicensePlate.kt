package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Plate text is kept exactly as given, with no case or spacing normalization.
 */
@JvmInline
@Parcelize
@Serializable
value class LicensePlate(val value: String) : Parcelable
