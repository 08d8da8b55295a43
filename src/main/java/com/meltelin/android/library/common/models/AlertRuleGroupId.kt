package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Uniquely identifies an alert rule group. */
@JvmInline
@Serializable
@Parcelize
public value class AlertRuleGroupId(public val value: String) : Parcelable
