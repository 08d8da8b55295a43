// Adapter for a renamed library class: androidx.compose.runtime.Composer under its R8 name as decompiled Kotlin reads it,
// wrapping the composer Compose hands a composable (the members app.widget.compat.s_2 lacks: S = inserting,
// T = compositeKeyHashCode, j(LocalValue), l = currentCompositionLocalMap, b0 = startReusableNode, k = createNode,
// k0 = useNode; p(true) = endNode, p(false) = endReplaceGroup).
package f1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import runtime.GroupComposer
import runtime.LocalValue

class s_2 private constructor(private val real: Composer) : app.widget.compat.Composer {
    override fun getComposer(): Composer = real

    val S: Boolean get() = real.inserting

    @OptIn(InternalComposeApi::class)
    val T: Long get() = real.compositeKeyHashCode

    fun j(local: LocalValue): Any? = local.read(real)

    fun l(): CompositionLocalMap = real.currentCompositionLocalMap

    fun b0() = real.startReusableNode()

    fun k(factory: () -> Any?) = real.createNode(factory)

    fun k0() = real.useNode()

    override fun p(node: Boolean) = if (node) real.endNode() else real.endReplaceGroup()

    companion object {
        /** The wrapper for a composer Compose handed over (or a wrapper of it). */
        @JvmStatic
        fun of(composer: Any?): s_2 = composer as? s_2 ?: s_2(GroupComposer.unwrap(composer))
    }
}
