// Adapter for a renamed library class: Compose foundation's LazyListState; scrollToItem's jump is requestScrollToItem.
package lazylist

import androidx.compose.foundation.lazy.LazyListState

class ListState(@JvmField val state: LazyListState) {
    fun jumpToItem(index: Int) = state.requestScrollToItem(index)
}
