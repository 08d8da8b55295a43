package app.ui.callbacks

/**
 * Written for a gap: the owner of the two actions CallbackAction runs (kind 1 the alternate one,
 * any other kind the default one). No file of the tree defines it; only the members CallbackAction
 * calls.
 */
interface ActionOwner {
    fun performDefault()
    fun performAlternate()
}
