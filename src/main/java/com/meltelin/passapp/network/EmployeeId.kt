/*
 * Typed wrapper around a string id that can be both serialized and parceled.
 */
package com.meltelin.passapp.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@JvmInline
value class EmployeeId(val value: String): Parcelable
