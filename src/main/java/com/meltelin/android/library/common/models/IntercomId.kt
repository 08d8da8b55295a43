package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Wire form is the raw string, so JSON holds "id" rather than {"value":"id"}.
 */
@JvmInline
@Parcelize
@Serializable
value class IntercomId(val value: String) : Parcelable
