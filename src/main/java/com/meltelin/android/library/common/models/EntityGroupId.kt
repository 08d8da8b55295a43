package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Usually erased to a plain String at runtime, so wrapping costs no allocation.
 */
@JvmInline
@Serializable
@Parcelize
value class EntityGroupId(val value: String) : Parcelable
