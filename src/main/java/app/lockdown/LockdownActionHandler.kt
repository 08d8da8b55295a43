package app.lockdown

import app.accesspoints2.Lockdown
import nfc.NfcSheetTypeA
import nfc.NfcSheetTypeB

/**
 * Kinds 0 and 1 expect a Lockdown payload, and any other kind expects a String; a mismatched
 * payload throws ClassCastException.
 */
class LockdownActionHandler(val viewModel: LockdownsScreenHandlers, val kind: Int) :
    functions.Function1 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> viewModel.onLockdownSelected(p1 as Lockdown)
            1 -> viewModel.onSearchChanged(p1 as Lockdown)
            else -> {
                val value = p1 as String
                // Any non-null sheetType other than A or B throws.
                when (viewModel.state.lockdownBottomSheetState.sheetType) {
                    NfcSheetTypeA -> viewModel.onBannerDismissed(value)
                    NfcSheetTypeB -> viewModel.onSheetTypeBSubmit(value)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}
