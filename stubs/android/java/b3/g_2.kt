// Adapter for a renamed library type: androidx.compose.ui.text.AnnotatedString.
package b3

typealias g_2 = androidx.compose.ui.text.AnnotatedString
