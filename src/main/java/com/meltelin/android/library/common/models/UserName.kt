package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Inline wrapper over String, serialized as the plain string rather than an object.
 */
@JvmInline
@Serializable
@Parcelize
value class UserName(val value: String) : Parcelable
