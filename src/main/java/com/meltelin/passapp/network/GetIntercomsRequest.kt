/*
 * A fieldless serializable singleton request, so it encodes as an empty JSON object.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data object GetIntercomsRequest
