package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize writes only the wrapped string, so round trips keep the value.
 */
@JvmInline
@Serializable
@Parcelize
value class EntityId(val value: String) : Parcelable
