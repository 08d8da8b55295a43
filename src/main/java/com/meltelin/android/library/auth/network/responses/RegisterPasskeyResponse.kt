/*
 * Serializable singleton for a response whose body carries no fields.
 */
package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.Serializable

@Serializable
object RegisterPasskeyResponse
