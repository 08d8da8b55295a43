/*
 * Holds optional accessibility settings as a DeviceInfo; every field defaults to null, so an unset
 * setting stays distinct from false.
 */
package accessibility

import info.DeviceInfo

data class AccessibilityInfo(
    val textSize: String? = null,
    val isScreenReaderEnabled: Boolean? = null,
    val isColorInversionEnabled: Boolean? = null,
    val isClosedCaptioningEnabled: Boolean? = null,
    val isReducedAnimationsEnabled: Boolean? = null,
    val isScreenPinningEnabled: Boolean? = null,
    val isRtlEnabled: Boolean? = null,
) : DeviceInfo
