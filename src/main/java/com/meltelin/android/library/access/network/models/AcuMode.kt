/*
 * Maps each access control unit mode to the lowercase string used on the wire.
 */
package com.meltelin.android.library.access.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class AcuMode {
    @SerialName("normal")
    NORMAL,
    // Wire value differs from the constant name
    @SerialName("allegion")
    SCHLAGE,
    @SerialName("assaabloy")
    ASSA_ABLOY,
    @SerialName("simonsvoss")
    SIMONS_VOSS,
    /**
     * Under default Json settings, decoding any unlisted string fails.
     */
    @SerialName("verkadalock")
    MELTELIN_LOCK,
}
