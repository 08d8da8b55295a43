// Adapter for a renamed library type: the scope an anchored drag runs in (foundation's AnchoredDragScope).
package d1

typealias m_2 = androidx.compose.foundation.gestures.AnchoredDragScope
