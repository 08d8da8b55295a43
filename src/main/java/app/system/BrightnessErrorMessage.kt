/*
 * Produces a fixed error text for a failed screen brightness read.
 */
package app.system

private class BrightnessErrorMessage : () -> String {
  override fun invoke(): String = "Problem retrieving system value for screen_brightness"
}
