/*
 * Lists the unlock methods, and MOBILE is written to and read from JSON as "mobile".
 */
package com.meltelin.android.library.access.network.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UnlockMethod {
    @SerialName("mobile")
    MOBILE   
}
