package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The mode is held as free text, and no set of values is enforced.
 */
@JvmInline
@Serializable
@Parcelize
value class FisheyeMode(val value: String) : Parcelable
