/*
 * Builds LockdownsScreenHandlers whose callbacks record their name and argument in seen, then
 * drives LockdownActionHandler with the three values the tests use. With 0 and 1 it takes a
 * Lockdown row and reaches the activate and release click callbacks. With 2 it takes a lockdown id
 * and chooses the confirm callback from the bottom sheet's NfcSheetType.
 */
package app.lockdown

import app.accesspoints2.Building
import app.accesspoints2.Lockdown
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.strings.EmptyText
import nfc.NfcSheetType
import nfc.NfcSheetTypeA
import nfc.NfcSheetTypeB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lockdown rows' clicks and the confirm step of the bottom sheet reach their callbacks. */
@RunWith(RobolectricTestRunner::class)
class LockdownActionHandlerTest {
    private val seen = mutableListOf<Pair<String, Any?>>()
    private val lockdown = Lockdown("ld1", "Main", false, true, true, listOf(Building("HQ", 3)))

    /**
     * Each callback appends a name and argument pair, so the order of seen shows the order of the
     * calls.
     */
    private fun handlers(sheetType: NfcSheetType?) = LockdownsScreenHandlers(
        LockdownsScreenState(
            listOf(lockdown), 1, false, false, BannerState(),
            LockdownBottomSheetState(lockdown, sheetType, ProgressButtonUiState(EmptyText, false, true), true),
        ),
        { seen += "refresh" to null },
        { it: Any? -> seen += "activateClick" to it },
        { it: Any? -> seen += "releaseClick" to it },
        { it: Any? -> seen += "confirmA" to it },
        { it: Any? -> seen += "confirmB" to it },
        { seen += "dismiss" to null },
        { it: Any? -> seen += "search" to it },
    )

    @Test
    fun rowClicksAndTheConfirmStepGoToTheirCallbacks() {
        LockdownActionHandler(handlers(null), 0).invoke(lockdown)
        LockdownActionHandler(handlers(null), 1).invoke(lockdown)
        LockdownActionHandler(handlers(NfcSheetTypeA), 2).invoke("ld1")
        LockdownActionHandler(handlers(NfcSheetTypeB), 2).invoke("ld1")

        assertEquals(
            listOf("activateClick" to lockdown, "releaseClick" to lockdown, "confirmA" to "ld1", "confirmB" to "ld1"),
            seen,
        )
    }

    @Test
    fun aConfirmWithoutASheetTypeThrowsAndAWrongPayloadIsRefused() {
        // A null sheet type matches no confirm branch, so the handler throws. A String handed to a
        // row handler fails its cast. Neither failing call reaches a callback, so seen stays
        // empty.
        assertThrows(NoWhenBranchMatchedException::class.java) { LockdownActionHandler(handlers(null), 2).invoke("ld1") }
        assertThrows(ClassCastException::class.java) { LockdownActionHandler(handlers(null), 0).invoke("ld1") }
        assertEquals(emptyList<Pair<String, Any?>>(), seen)
    }
}
