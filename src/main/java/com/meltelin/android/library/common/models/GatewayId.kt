package com.meltelin.android.library.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A distinct type stops gateway ids being passed where other string ids belong.
 */
@JvmInline
@Parcelize
@Serializable
value class GatewayId(val value: String) : Parcelable
