/*
 * Declares a serializable singleton request type that carries no fields.
 */
package com.meltelin.android.library.auth.network.requests

import kotlinx.serialization.Serializable

/**
 * As an object with no properties, it encodes to {} in JSON.
 */
@Serializable
object SendEmailVerificationCodeRequest
