// Adapter for a renamed library type: androidx.compose.ui.platform.SoftwareKeyboardController.
package r2

typealias i2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
