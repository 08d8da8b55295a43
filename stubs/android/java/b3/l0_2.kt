// Adapter for a renamed library type: androidx.compose.ui.text.TextLinkStyles (style, focused, hovered, pressed).
package b3

typealias l0_2 = androidx.compose.ui.text.TextLinkStyles
