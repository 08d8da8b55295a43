/*
 * Serializable singleton request for lockdowns; as an object it carries no fields.
 */
package com.meltelin.android.library.access.network.requests

import kotlinx.serialization.Serializable

@Serializable
object GetLockdownsRequest
