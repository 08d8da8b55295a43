package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Kept distinct from EntityId despite an identical underlying string representation.
 */
@JvmInline
@Serializable
@Parcelize
value class FaceId(val value: String) : Parcelable
