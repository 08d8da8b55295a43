/*
 * Immutable snapshot of the lockdown bottom sheet: target lockdown, sheet type, button progress
 * and visibility.
 */
package app.lockdown

import app.accesspoints2.Lockdown
import app.expandable.ProgressButtonUiState
import nfc.NfcSheetType
import app.strings.UiState

data class LockdownBottomSheetState(
    val lockdown: Lockdown?,
    val sheetType: NfcSheetType?,
    val buttonUiState: ProgressButtonUiState,
    val show: Boolean,
) : UiState
