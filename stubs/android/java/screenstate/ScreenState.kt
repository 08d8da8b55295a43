// Adapter: screenstate.ScreenState, the intercom list's scroll state, is Compose's LazyListState.
package screenstate

typealias ScreenState = androidx.compose.foundation.lazy.LazyListState
