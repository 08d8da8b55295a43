package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Encoded as a plain string; empty or malformed values are not rejected here.
 */
@JvmInline
@Parcelize
@Serializable
value class HubDeviceId(val value: String) : Parcelable
