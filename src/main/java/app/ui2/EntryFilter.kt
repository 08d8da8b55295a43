/*
 * Answers one of three questions about a ResponseStatus's entries, chosen by branch. Branch 0
 * gives the entries that are not destinations. Branch 1 asks whether only destinations remain or
 * no entries are open. The last asks whether flagged containers cover every entry that is not a
 * destination.
 */
package app.ui2

import errors.Unreachable
import functions.Action

class EntryFilter(
    val source: ResponseStatus,
    val branch: Int,
) : Action {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> source.entries.filterNot { it.component() == AppComponent.Destination }
            // all is true for an empty list, so with no entries the result is true without
            // openEntries being read. openEntries.value must be a List, or the cast throws.
            1 -> source.entries.all { it.component() == AppComponent.Destination } ||
                (source.openEntries.value as List<*>).isEmpty()
            else -> {
                // True once one entry is a flagged container and every entry that is not a destination is one too.
                var result = false
                // Example: for Destination, Container(true), Container(false), the outer scan
                // finds a flag at the second entry. The inner scan then hits the unflagged third
                // entry and breaks out, leaving false. An empty list, or one with no flagged
                // container, also gives false.
                outer@ for (backstackEntry in source.entries) {
                    val flagged = when (val component = backstackEntry.component()) {
                        AppComponent.Destination -> false
                        is AppComponent.Container -> component.booleanValue
                        else -> {
                            // If fail returns, the whole invoke returns null instead of a Boolean.
                            Unreachable.fail()
                            return null
                        }
                    }
                    if (flagged) {
                        for (entry in source.entries) {
                            if (entry.component() != AppComponent.Destination) {
                                val entryFlagged = when (val destination = entry.component()) {
                                    AppComponent.Destination -> false
                                    is AppComponent.Container -> destination.booleanValue
                                    else -> {
                                        Unreachable.fail()
                                        return null
                                    }
                                }
                                if (!entryFlagged) {
                                    break@outer
                                }
                            }
                        }
                        result = true
                        break
                    }
                }
                result
            }
        }
    }
}
