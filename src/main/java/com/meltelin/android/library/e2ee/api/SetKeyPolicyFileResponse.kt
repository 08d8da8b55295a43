/*
 * Serializable response with no fields; as a data object, only one instance exists.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data object SetKeyPolicyFileResponse
