/*
 * Supplies, per variant, either the raw sample rate or a warning text saying it is below 0 or
 * above 100.
 */
package app.audio

internal class SampleRateMessage(
  private val variant: Int,
  private val sampleRate: Float,
) : () -> Any {
  override fun invoke(): Any = when (variant) {
    0 -> sampleRate
    1 -> "Sample rate value provided $sampleRate is below 0, setting it to 0."
    else -> "Sample rate value provided $sampleRate is above 100, setting it to 100."
  }
}
