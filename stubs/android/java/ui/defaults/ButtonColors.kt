// Adapter for a renamed library class: material3's ButtonDefaults called from Kotlin (its colour parameters are
// value classes, which Java can't pass); used by ui.defaults.ThemeTokens.
@file:JvmName("ButtonColorsKt")
package ui.defaults

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

fun textButtonContentPadding(): PaddingValues = ButtonDefaults.TextButtonContentPadding

/** A colour whose mask bit is set takes the library's default (bit 1 container, bit 2 content; the disabled ones always). */
@Composable
fun textButtonColors(containerColor: Long, contentColor: Long, mask: Int): ButtonColors =
    ButtonDefaults.textButtonColors(
        if (mask and 1 != 0) Color.Unspecified else Color(containerColor.toULong()),
        if (mask and 2 != 0) Color.Unspecified else Color(contentColor.toULong()),
    )
