/*
 * Renders a bottom sheet's body as a full-width column: an optional close button aligned to the
 * end, then the item list. Six action callbacks are handed through to the list unchanged. The
 * close button only sets the shared visibility state to false, so hiding the sheet is left to
 * whoever observes that state.
 */
package app.expandable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.meltelin.MeltelinPass.R

class BottomSheetContent(
    val showCloseButton: Boolean,
    val visibilityState: MutableState<Boolean>,
    val items: Set<Any>,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onTertiaryAction: () -> Unit,
    val onQuaternaryAction: () -> Unit,
    val onQuinaryAction: () -> Unit,
    val onSenaryAction: () -> Unit
) {
    /**
     * As an operator invoke, a held instance is called like a composable, e.g. content(scope),
     * inside the caller's composition.
     */
    @Composable
    operator fun invoke(columnScope: Any) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            if (showCloseButton) {
                // The icon carries no description of its own; the container supplies the close
                // label. The click lambda is remembered per visibilityState, so the same handler
                // is reused across recompositions until a different state object is passed.
                LabeledContainer(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 16.dp)
                        .padding(top = 8.dp),
                    contentDescription = stringResource(R.string.close),
                    color = MaterialTheme.colorScheme.surface,
                    icon = { Icon(Icons.Filled.Close, contentDescription = null) },
                    onClick = remember(visibilityState) { { visibilityState.value = false } }
                )
            }

            // The callbacks are passed by position, so their order here decides which action each
            // list entry fires; swapping two arguments would silently rewire them.
            ItemList(
                Modifier.fillMaxWidth(),
                items,
                onPrimaryAction,
                onSecondaryAction,
                onTertiaryAction,
                onQuaternaryAction,
                onQuinaryAction,
                onSenaryAction
            )
        }
    }
}
