package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializes and parcels as the bare string, not as an object wrapping it.
 */
@JvmInline
@Parcelize
@Serializable
value class FloorPlanId(val value: String) : Parcelable
