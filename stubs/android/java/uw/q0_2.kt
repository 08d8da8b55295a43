// Adapter for a renamed library class: kotlinx.coroutines.flow's read-only view of a shared flow
// (asSharedFlow/asStateFlow); O is the flow it shows.
package uw

import kotlinx.coroutines.flow.Flow

class q0_2(@JvmField val O: Flow<Any?>) : Flow<Any?> by O
