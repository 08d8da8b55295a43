/*
 * Drives the products shell's bottom bar by invoking SetProfileCardReady and
 * SetLinkedAccountsReady directly on a ProductsScreenUiState, then reading the bar's tab ids and
 * selected route. The bar starts with only the profile item as permanent and an empty optional
 * list. The tests check that tabs are ordered by each item's order field, and which route is
 * selected as tabs are added and removed.
 */
package products

import androidx.compose.runtime.mutableStateListOf
import app.expandable.BannerState
import app.expandable.BottomNavigationBarState
import app.expandable.BottomNavigationItem
import app.nfc.NfcBottomSheetUiState
import app.onboarding.PermissionHandlerState
import app.strings.EmptyText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The products shell's bottom bar: which tabs show, in which order, and which one is selected. */
@RunWith(RobolectricTestRunner::class)
class ProductsTabsTest {
    /**
     * This bar is passed into the state below, so actions invoked on the state show up when the
     * bar is read.
     */
    private val bar = BottomNavigationBarState(listOf(ProductsMenuItems.profileMenuItem), mutableStateListOf())
    private val state = ProductsScreenUiState(
        emptyList<BottomNavigationItem>(), bar, NfcBottomSheetUiState(0, EmptyText, 0, false), BannerState(),
        PermissionHandlerState("org1"), false, false,
    )

    /**
     * Permanent plus optional items sorted by order, so the expected lists are in display order.
     */
    private fun tabs(): List<String> =
        (bar.permanentItems + bar._optionalItems).sortedBy { it.order }.map { it.id }

    @Test
    fun readyFlagsAddTheTabsAndTheDoorsTabIsSelectedFirst() {
        // Before any action, the only tab is profile, and it is selected.
        assertEquals("profile_menu_item", bar.selectedRoute.value)

        SetProfileCardReady(false, false, true).invoke(state)
        assertEquals(listOf("intercoms_menu_item", "profile_menu_item"), tabs())
        assertEquals("intercoms_menu_item", bar.selectedRoute.value)

        SetLinkedAccountsReady(true).invoke(state)
        SetProfileCardReady(true, false, true).invoke(state)
        // A second identical call must not add tabs twice: the list below has each id once.
        SetProfileCardReady(true, false, true).invoke(state)
        assertEquals(listOf("doors_menu_item", "lockdowns_menu_item", "intercoms_menu_item", "profile_menu_item"), tabs())
        // Once doors appears, it takes the selection from intercoms.
        assertEquals("doors_menu_item", bar.selectedRoute.value)
    }

    @Test
    fun removingTheSelectedTabSelectsTheBestRemainingOne() {
        SetLinkedAccountsReady(true).invoke(state)
        SetProfileCardReady(true, false, true).invoke(state)
        assertEquals("doors_menu_item", bar.selectedRoute.value)

        // Removes doors while it is selected.
        SetProfileCardReady(false, false, true).invoke(state)
        assertEquals(listOf("lockdowns_menu_item", "intercoms_menu_item", "profile_menu_item"), tabs())
        // The selection moves to intercoms, not to lockdowns, even though lockdowns sorts first.
        assertEquals("intercoms_menu_item", bar.selectedRoute.value)

        SetLinkedAccountsReady(false).invoke(state)
        SetProfileCardReady(false, false, false).invoke(state)
        // With these flags, lockdowns and intercoms go, and doors comes back.
        assertEquals(listOf("doors_menu_item", "profile_menu_item"), tabs())
        // With doors available again, it is selected over profile.
        assertEquals("doors_menu_item", bar.selectedRoute.value)
    }
}
