// Adapter for a renamed library type: androidx.compose.runtime.ProvidableCompositionLocal, as the tree wraps it (runtime.LocalValue).
package app.widget.compat

typealias v2_2 = runtime.LocalValue
