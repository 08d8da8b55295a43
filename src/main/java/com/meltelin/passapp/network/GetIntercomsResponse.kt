/*
 * Decodes a serialized payload whose intercoms field holds a list of Intercom entries.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class GetIntercomsResponse(val intercoms: List<Intercom>)
