// Adapter for a renamed library type: the anchors of an anchored draggable (foundation's DraggableAnchors).
package d1

typealias i0_2 = androidx.compose.foundation.gestures.DraggableAnchors<Any?>
