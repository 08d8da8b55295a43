package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Its JSON form is the raw string, which matches a plain string field.
 */
@JvmInline
@Serializable
@Parcelize
value class EventId(val value: String) : Parcelable
