// Adapter for a renamed library type: androidx.compose.ui.text.LinkInteractionListener.
package b3

typealias n_2 = androidx.compose.ui.text.LinkInteractionListener
