// Adapter: insets.ContentInsets is Compose foundation's WindowInsets.
package insets

typealias ContentInsets = androidx.compose.foundation.layout.WindowInsets
