package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Uniquely identifies an alert rule. */
@JvmInline
@Serializable
@Parcelize
public value class AlertRuleId(public val value: String) : Parcelable {
    // The compiled names of these members, as the Java callers of the tree call them.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    fun unbox_impl(): String = value

    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        @JvmStatic fun constructor_impl(value: String): String = AlertRuleId(value).value
        @JvmStatic @JvmExposeBoxed("box_impl") fun box(value: String): AlertRuleId = AlertRuleId(value)
    }
}
