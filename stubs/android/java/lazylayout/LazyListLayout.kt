// Adapter: lazylayout.LazyListLayout is Compose foundation's internal LazyList, reached through its
// public forms LazyColumn (vertical) and LazyRow.
package lazylayout

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LazyListLayout(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    horizontalAlignment: Alignment.Horizontal?,
    verticalArrangement: Arrangement.Vertical?,
    verticalAlignment: Alignment.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    content: LazyListScope.() -> Unit,
) {
    // Unlike Compose's internal LazyList, this stub takes no reverseLayout or beyond-bounds count:
    // it always passes reverseLayout false, and null arrangements or alignments become Top or
    // Start.
    if (isVertical) {
        LazyColumn(
            modifier, state, contentPadding, false, verticalArrangement ?: Arrangement.Top,
            horizontalAlignment ?: Alignment.Start, flingBehavior, userScrollEnabled, overscrollEffect, content,
        )
    } else {
        LazyRow(
            modifier, state, contentPadding, false, horizontalArrangement ?: Arrangement.Start,
            verticalAlignment ?: Alignment.Top, flingBehavior, userScrollEnabled, overscrollEffect, content,
        )
    }
}
