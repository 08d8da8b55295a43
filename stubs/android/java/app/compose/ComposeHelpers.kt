// Adapter for a renamed library helper: the body of Compose's Updater.set for a layout node's composite key hash (the
// caller has checked that the node is new or the hash changed), handing on to compose-runtime.
package app.compose

import runtime.GroupComposer

object ComposeHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyCompositeKeyHash(hash: Int, composer: GroupComposer, value: Int, setter: Function2<*, *, *>) {
        composer.composer.updateRememberedValue(hash)
        composer.composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
