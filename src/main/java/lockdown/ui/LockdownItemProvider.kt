/*
 * Adapts the pager's interval content to the lazy layout `ItemProvider` contract. The item count
 * comes from `itemsSource`. Keys come from `keyMapper`, with `itemsSource` as a fallback, while
 * indices come from `keyMapper` alone. `item` composes each page as a pinnable item tied to
 * `state.pinnedPages`, inside a restartable group that can recompose on its own. Equality and
 * hashing look only at `itemsSource`.
 */
package lockdown.ui

import composable.ComposableLambdas
import keys.KeyIndexMap
import lazy.ItemContentLambda
import lazylayout.IntervalContent
import lazylayout.ItemProvider
import material.ComposableRestartLambda
import app.widget.compat.Composer

class LockdownItemProvider(
    val state: Lockdown,
    itemsSource: PagerIntervalContent,
    val keyMapper: KeyIndexMap,
) : ItemProvider {
    val itemsSource: IntervalContent = itemsSource

    override fun getItemCount(): Int {
        // The count is the size of `intervals()`, not a sum of items inside them.
        return itemsSource.intervals().size
    }

    override fun getKey(index: Int): Any? {
        // A non-null key from `keyMapper` wins. `itemsSource` is consulted only when the mapper
        // has none.
        return keyMapper.getKey(index) ?: itemsSource.getKey(index)
    }

    override fun getIndex(key: Any?): Int {
        return keyMapper.getIndex(key)
    }

    override fun item(index: Int, key: Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1201380429)
        // Each argument adds its own bit, ORed with the caller's `changed`: 4, 32 and 256 when it
        // changed, 2, 16 and 128 when not. For example, a changed index with the same key and
        // provider gives 4|16|128 = 148.
        val dirty =
            (if (composer.changedInt(index)) 4 else 2) or changed or
                (if (composer.changedInstance(key)) 32 else 16) or
                (if (composer.changed(this)) 256 else 128)
        // The mask 0x93 keeps bit 0 and the three "unchanged" bits. It equals 146 only when index,
        // key and provider all report unchanged and bit 0 is clear, which is the only case where
        // skipping may be allowed.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            IntervalContent.pinnableItem(
                key,
                index,
                state.pinnedPages,
                ComposableLambdas.rememberLambda(1142237095, ItemContentLambda(this, index, 2), composer),
                composer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70),
            )
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // Registers a restart block with the same index, key and caller flags, so this item
            // can recompose by itself.
            endRestartGroup.block = ComposableRestartLambda(this, index, key, changed, 5)
        }
    }

    /**
     * `state` and `keyMapper` are ignored: two providers over equal interval content compare
     * equal, matching `hashCode`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is LockdownItemProvider -> itemsSource == other.itemsSource
            else -> false
        }
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}
