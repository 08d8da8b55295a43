package validation

import android.util.Patterns

/**
 * Checks the text typed on the enter-email screen before it is submitted.
 */
object EmailValidator {
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
