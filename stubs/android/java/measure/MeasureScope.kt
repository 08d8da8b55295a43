// Adapter for a renamed library interface: androidx.compose.ui.layout.MeasureScope (layout hands on to the wrapped scope;
// the placement block gets a layout.PlaceScope over the library's placement scope).
package measure

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.RulerScope
import layout.PlaceScope

class MeasureScope(@JvmField val scope: androidx.compose.ui.layout.MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, rulers: Function1<Any?, Any?>?, placementBlock: Function1<Any?, Any?>): MeasureResult {
        val direction = scope.layoutDirection
        val rulerBlock: (RulerScope.() -> Unit)? = rulers?.let { block -> { block.invoke(this) } }
        return scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>, rulerBlock) {
            placementBlock.invoke(PlaceScope(this, width, direction))
        }
    }
}
