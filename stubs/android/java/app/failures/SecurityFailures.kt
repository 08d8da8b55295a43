// Stand-in for the library helper that Tink's parameter builders raise their failures through:
// it throws GeneralSecurityException with the message.
package app.failures

import java.security.GeneralSecurityException

object SecurityFailures {
    @JvmStatic
    fun raise(message: String) {
        throw GeneralSecurityException(message)
    }
}
