/*
 * Keeps the bottom bar's fixed items, a Compose-observed list of optional items, and the selected
 * route as Compose state. Reads always go through the merged list sorted by order. Adding an
 * optional item, or removing the selected one, reruns selection. Selection moves to the item with
 * the highest autoSelectPriority only when it beats the current item. While updatesSuspended is
 * true, updateSelection changes nothing.
 */
package app.expandable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

data class BottomNavigationBarState(
    val permanentItems: List<BottomNavigationItem>,
    val _optionalItems: SnapshotStateList<BottomNavigationItem>
) {

    val selectedRoute: MutableState<String> = mutableStateOf("")


    /**
     * Runs after selectedRoute is set up because that property is declared above it; unless some
     * item's id is empty, nothing matches the empty route, so the top-priority item is selected.
     */
    init {
        updateSelection()
    }

    var updatesSuspended = false

    fun addOptionalItem(item: BottomNavigationItem) {
        val items = getSortedItems()

        // Duplicates are checked against permanent and optional items alike, so an item whose id
        // is already present is ignored and selection is left as it is.
        if(items.any {
            it.id == item.id
        }) return

        _optionalItems.add(item)


        updateSelection()
    }

    // Selects the highest-priority item when it outranks the current selection.
    fun updateSelection() {
        if(!updatesSuspended) {
            val items = getSortedItems()

            val currentlySelectedItem = items.find { it.id == selectedRoute.value }

            val newSelection = items.maxByOrNull { it.autoSelectPriority }


            // A missing current item counts as -1, so any item with priority 0 or more wins. With
            // a current priority of 2, a maximum of 3 switches the selection, while a tie at 2
            // keeps it.
            if (newSelection != null && newSelection.autoSelectPriority > (currentlySelectedItem?.autoSelectPriority
                    ?: -1)
            ) {
                selectedRoute.value = newSelection.id
            }
        }
    }

    fun getSortedItems(): List<BottomNavigationItem> {
        return (permanentItems + _optionalItems).sortedBy {
            it.order
        }
    }

    fun removeOptionalItem(item: BottomNavigationItem) {
        this._optionalItems.removeIf {
            it.id == item.id
        }



        // Removing the selected item clears any suspension and reselects; its id no longer matches
        // anything, so the best remaining item wins, and with no items left selectedRoute keeps
        // the removed id.
        if(selectedRoute.value == item.id) {
            updatesSuspended = false
            updateSelection()
        }
    }

}
