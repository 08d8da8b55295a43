// Adapter for a renamed library type: androidx.compose.ui.text.LinkAnnotation.Clickable (tag, styles, listener).
package b3

typealias k_2 = androidx.compose.ui.text.LinkAnnotation.Clickable
