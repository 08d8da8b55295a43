package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Unique identifier for a label. */
@JvmInline
@Parcelize
@Serializable
value class LabelId(val value: String) : Parcelable
