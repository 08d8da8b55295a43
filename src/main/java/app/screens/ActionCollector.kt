/*
 * Calls a no-argument callback for each value a flow emits, once the value passes a check. The
 * integer variant sets the check: 0 needs a SetupCompleteEvent, 1 a PhoneVerificationState, and
 * any other number needs the TwoFaSetupState object.
 */
package app.screens

import app.phoneverification.PhoneVerificationState
import app.twofa.TwoFaSetupState
import kotlinx.coroutines.flow.FlowCollector

// Runs the callback for the event type handled by the given variant.
internal class ActionCollector(
    private val variant: Int,
    private val callback: () -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // A null passes this nullable cast but matches no branch, so it throws
                // NoWhenBranchMatchedException. A value of any other type fails the cast with a
                // ClassCastException.
                when (value as SetupCompleteEvent?) {
                    is SetupCompleteEvent -> callback()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                when (value as PhoneVerificationState?) {
                    is PhoneVerificationState -> callback()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                when (value as TwoFaSetupState?) {
                    // Compares by equality with TwoFaSetupState itself, where the other variants
                    // check by type.
                    TwoFaSetupState -> callback()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

}
