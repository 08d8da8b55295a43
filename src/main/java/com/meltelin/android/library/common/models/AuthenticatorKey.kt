package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Custom type that represents an authenticator key. */
@JvmInline
@Serializable
@Parcelize
public value class AuthenticatorKey(public val value: String) : Parcelable
