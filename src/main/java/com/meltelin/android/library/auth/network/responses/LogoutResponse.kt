/*
 * Models a logout reply with no fields as a serializable singleton.
 */
package com.meltelin.android.library.auth.network.responses

import kotlinx.serialization.Serializable

@Serializable
internal object LogoutResponse
