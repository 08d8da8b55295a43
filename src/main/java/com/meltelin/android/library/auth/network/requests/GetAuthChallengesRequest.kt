/*
 * A field-less serializable singleton that sends an empty JSON object as its body.
 */
package com.meltelin.android.library.auth.network.requests

import kotlinx.serialization.Serializable

@Serializable
object GetAuthChallengesRequest
