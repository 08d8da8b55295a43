// Adapter for a renamed library class: kotlinx.coroutines.flow.ReadonlyStateFlow (a read-only view of a StateFlow).
package uw

import kotlinx.coroutines.flow.StateFlow

class r0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
