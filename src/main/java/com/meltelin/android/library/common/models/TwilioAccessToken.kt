package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Inline wrapper over String; serialization encodes it as a bare string, not an object.
 */
@JvmInline
@Serializable
@Parcelize
value class TwilioAccessToken(val value: String): Parcelable
