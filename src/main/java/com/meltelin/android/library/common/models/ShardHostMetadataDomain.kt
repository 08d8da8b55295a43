/*
 * Wraps a shard host's domain string in an inline value class that works with kotlinx
 * serialization and Android parcels.
 */
package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

class Shard {
    class HostMetadata {
        @Parcelize
        @Serializable
        @JvmInline
        value class Domain(val value: String) : Parcelable
    }
}
