package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Uniquely identifies an archive resource. */
@JvmInline
@Serializable
@Parcelize
public value class ArchiveId(public val value: String) : Parcelable
