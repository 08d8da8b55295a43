/*
 * Holds a serializable message payload whose fields all default to null, so a decoded message may
 * carry any subset of keys. The pos string is re-parsed on every read of currentSegment or
 * totalSegments and is never cached.
 */
package com.meltelin.android.library.media3

import kotlinx.serialization.Serializable

@Serializable
data class VhsProtocolMessageData(
    val streamId: String? = null,
    val fetchId: String? = null,
    val quality: String? = null,
    val range: List<Long>? = null,
    val debug: Int? = null,
    val requestedFragmentCount: Int? = null,
    val numberOfFetchCount: Int? = null,
    val fetchTriggeredTimeMs: Long? = null,
    val filename: String? = null,
    val iv: String? = null,
    val key: String? = null,
    val init: String? = null,
    val pos: String? = null,
    val codec: String? = null,
    val ts: Long? = null,
    val transcoded: Boolean? = null,
    val fragmentsPerSegment: Int? = null,
    val posFragmentWithinSegment: Int? = null,
    val message: String? = null,
    val endTs: Long? = null,
    val error: String? = null,
    val debugData: List<String>? = null
) {
    /**
     * Extracts the current segment number from the pos field.
     * Expected format: "23:120" (segment 23, total 120 segments)
     */
    val currentSegment: Int?
        get() = parsePos()?.first

    /**
     * Extracts the total segment count from the pos field.
     * Expected format: "23:120" (segment 23, total 120 segments)
     */
    val totalSegments: Int?
        get() = parsePos()?.second

    /**
     * Returns null when pos is null, when it does not split into exactly two parts, or when either
     * part is not an integer. For example, "23:120" gives (23, 120), while "23" or "1:2:3" gives
     * null.
     */
    fun parsePos(): Pair<Int, Int>? {
        return pos?.let { posString ->
            val parts = posString.split(":")
            if (parts.size == 2) {
                // toInt throws for text such as "a:120" or values beyond Int range; that exception
                // becomes a null result instead of propagating.
                try {
                    Pair(parts[0].toInt(), parts[1].toInt())
                } catch (e: NumberFormatException) {
                    null
                }
            } else {
                null
            }
        }
    }
}
