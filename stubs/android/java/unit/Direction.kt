// Adapter for a renamed library enum: androidx.compose.ui.unit.LayoutDirection.
package unit

enum class Direction { Ltr, Rtl }
