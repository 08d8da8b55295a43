package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Custom type that represents a server auth token. */
@JvmInline
@Serializable
@Parcelize
public value class AuthToken(public val value: String) : Parcelable
