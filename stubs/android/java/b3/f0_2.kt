// Adapter for a renamed library constructor: androidx.compose.ui.text.SpanStyle with its default mask (a set bit keeps that
// slot at its default); the callers give the color (bit 0) or the text decoration (bit 12).
package b3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

fun f0_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: Any?,
    letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long,
    textDecoration: TextDecoration?, shadow: Any?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    textDecoration = if (mask and 0x1000 == 0) textDecoration else null,
)
