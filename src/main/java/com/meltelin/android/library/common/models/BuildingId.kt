package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Uniquely identifies a building resource. */
@JvmInline
@Serializable
@Parcelize
public value class BuildingId(public val value: String) : Parcelable
