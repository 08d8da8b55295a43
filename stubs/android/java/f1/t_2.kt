// Adapter for a renamed library class: Compose's SnapshotStateKt (u = mutableStateOf(value)), handing on to compose-runtime.
package f1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.widget.compat.i1_2

object t_2 {
    @JvmStatic
    fun u(value: Any?): i1_2 = object : i1_2, MutableState<Any?> by mutableStateOf(value) {}
}
