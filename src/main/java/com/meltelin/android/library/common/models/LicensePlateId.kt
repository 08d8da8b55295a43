package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Kept separate from LicensePlate so an id and plate text cannot be swapped.
 */
@JvmInline
@Parcelize
@Serializable
value class LicensePlateId(val value: String) : Parcelable
