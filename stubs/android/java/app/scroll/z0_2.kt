// Adapter for a renamed library class: Compose foundation's ScrollScope under its R8 name.
package app.scroll

typealias z0_2 = androidx.compose.foundation.gestures.ScrollScope
