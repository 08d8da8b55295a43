package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The type names this string so it can't be confused with other strings.
 */
@JvmInline
@Serializable
@Parcelize
value class FcmRegistrationToken(val value: String) : Parcelable
