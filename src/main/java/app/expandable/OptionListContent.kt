/*
 * Renders a section as a full-width column: a header built from its title and subtitle, then one
 * row per item. Each row's status comes from a shared observable map keyed by the item key, and
 * each row's actions reach the constructor's callbacks carrying that row's data.
 */
package app.expandable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import app.accesspoints2.AccessPointsSection
import app.ui.insetModifier

/**
 * Section header followed by one row per access point.
 */

class OptionListContent(

    private val noFooter: Boolean,

    private val selectedIndices: AccessPointsSection,

    private val optionIds: SnapshotStateMap<String, OptionStatus>,

    private val accessibilitySpec: Boolean,

    private val stateManager: Boolean,

    private val imageLoader: x9.h_2,

    private val value: (String, String, Boolean, Boolean) -> Unit,

    private val owner: (String) -> Unit,

    private val count: (String) -> Unit,

    ) {
    /**
     * Because optionIds is read during composition, a status update for a key recomposes this
     * content. An empty items list renders only the header.
     */
    @Composable
    fun render() {
        Column(Modifier.fillMaxWidth()) {
            val options = selectedIndices.items
            ScopeJob.Header(
                selectedIndices.title,
                selectedIndices.subtitle,
                if (noFooter) insetModifier(4) else Modifier
            )
            options.forEachIndexed { index, option ->
                // Options without a tracked status fall back to the idle one.
                val state = optionIds[option.key] ?: IdleOptionStatus

                // The divider is hidden only on the last row: with three items, indices 0 and 1
                // show it and index 2 does not. One handler gives value the key, text, isSelected
                // and isRecurring, another gives owner only the key, and count is passed through
                // unchanged.
                ScopeJob.OptionRow(
                    option.text,
                    noFooter,
                    accessibilitySpec,
                    stateManager,
                    option.isSelected,
                    imageLoader,
                    option.subtext,
                    { value(option.key, option.text, option.isSelected, option.isRecurring) },
                    { owner(option.key) },
                    count,
                    option.isRecurring,
                    option.message,
                    showDivider = index != options.size - 1,
                    status = state
                )
            }
        }
    }
}
