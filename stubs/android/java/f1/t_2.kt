// Adapter for a renamed library class: Compose's SnapshotStateKt (u = mutableStateOf(value)), handing on to compose-runtime;
// A = Updater.set (a layout node's property: written when the node is new or the value changed).
package f1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.widget.compat.i1_2
import runtime.GroupComposer

object t_2 {
    @JvmStatic
    fun u(value: Any?): i1_2 = object : i1_2, MutableState<Any?> by mutableStateOf(value) {}

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(setter: Function2<*, *, *>, composer: GroupComposer, value: Any?) {
        val real = composer.composer
        if (real.inserting || real.rememberedValue() != value) {
            real.updateRememberedValue(value)
            real.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }
}
