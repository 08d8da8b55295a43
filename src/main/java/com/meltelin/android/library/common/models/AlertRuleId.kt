package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Uniquely identifies an alert rule. */
@JvmInline
@Serializable
@Parcelize
public value class AlertRuleId(public val value: String) : Parcelable
