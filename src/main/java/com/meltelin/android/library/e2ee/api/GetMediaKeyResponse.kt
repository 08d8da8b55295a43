/*
 * Inline value class around a byte array; its equality compares array references, not contents.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
internal value class GetMediaKeyResponse(val value: ByteArray)
