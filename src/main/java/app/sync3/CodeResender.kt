/*
 * Publishes a resend status through resendFlow. When code and phone both equal lastEmail and
 * lastPhone, it emits a state carrying pendingCode, waits 4.5 seconds, then emits the initial
 * value again. Any mismatch skips that pause. Every path clears all three fields, so each matching
 * resend needs them set again.
 */
package app.sync3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class CodeResender {

    val resendFlow = MutableStateFlow<Any?>(NullNullBodyEncryptionKeySerializer)

    var lastEmail: String? = null
    var lastPhone: String? = null
    var pendingCode: String? = null

    suspend fun resend(code: String?, phone: String?, hasPhone: Boolean) {
        if (lastEmail != code || lastPhone != phone) {
            // Exactly one of the two values matches here, so the initial value is emitted before
            // clearing. When neither matches, the fields are only cleared and nothing is emitted.
            if (lastEmail == code || lastPhone == phone) {
                 resendFlow.emit(NullNullBodyEncryptionKeySerializer)
                 lastEmail = null
                 lastPhone = null
                 pendingCode = null
                 return

            }
            lastEmail = null
            lastPhone = null
            pendingCode = null
            return
        }
        // Shows the resend state for a while, then returns to the initial state
        val serializer = if (hasPhone) NullNullBodyBlockSerializer(pendingCode) else SecondaryResendState(pendingCode)
        resendFlow.emit(serializer)
        // Suspends the caller for 4500 ms. The reset emission and the clearing below run only if
        // the coroutine is not cancelled during this wait.
        delay(4500L)
        resendFlow.emit(NullNullBodyEncryptionKeySerializer)
        lastEmail = null
        lastPhone = null
        pendingCode = null
    }
}
