package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Inline wrapper over String; JSON and Parcel carry only the raw string value.
 */
@JvmInline
@Serializable
@Parcelize
value class UserId(val value: String) : Parcelable
