/*
 * Hands out a new SecureRandom instance on every call.
 */
package app.audio

import java.security.SecureRandom

internal object SecureRandomProvider : () -> Any {
  override fun invoke(): SecureRandom = SecureRandom()
}
