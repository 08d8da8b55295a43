/*
 * Declares a serializable singleton with no properties, so decoding yields no data.
 */
package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.Serializable

@Serializable
internal object EmailMagicLinkResponse
