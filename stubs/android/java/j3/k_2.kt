// Adapter for a renamed library class: Compose emoji2's ImmutableBool (a load state that is already settled).
package j3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class k_2(value: Boolean) : MutableState<Any?> by mutableStateOf(value)
