package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Inline wrapper over String, encoded and parcelled as just the underlying string.
 */
@JvmInline
@Serializable
@Parcelize
value class UserAgent(val value: String): Parcelable
