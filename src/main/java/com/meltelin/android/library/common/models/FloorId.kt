package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Equality and hashing come from the wrapped string, so equal text means equal ids.
 */
@JvmInline
@Serializable
@Parcelize
value class FloorId(val value: String) : Parcelable
