package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Any string is accepted; the wrapper itself performs no format check.
 */
@JvmInline
@Serializable
@Parcelize
value class Email(val value: String) : Parcelable
