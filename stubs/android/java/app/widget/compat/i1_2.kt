// Adapter for a renamed library class: Compose's MutableState (the state that f1.t_2.u makes).
package app.widget.compat

import androidx.compose.runtime.MutableState

interface i1_2 : MutableState<Any?>
