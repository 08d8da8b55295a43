package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Being Parcelable, it can travel in Bundles and navigation arguments unchanged.
 */
@JvmInline
@Serializable
@Parcelize
value class ExportId(val value: String) : Parcelable
