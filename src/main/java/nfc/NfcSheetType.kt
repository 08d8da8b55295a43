package nfc

/**
 * Which confirm step the lockdown bottom sheet shows (LockdownBottomSheetState.sheetType):
 * NfcSheetTypeA confirms a trigger, NfcSheetTypeB confirms a release.
 */
sealed class NfcSheetType

object NfcSheetTypeA : NfcSheetType()

object NfcSheetTypeB : NfcSheetType()
