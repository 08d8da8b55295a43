package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Typed wrapper so a door id cannot be passed where another id is expected.
 */
@JvmInline
@Serializable
@Parcelize
value class DoorId(val value: String) : Parcelable
