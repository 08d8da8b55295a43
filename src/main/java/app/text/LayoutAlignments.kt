package app.text

import android.text.Layout

// Looks up the hidden ALIGN_LEFT / ALIGN_RIGHT constants by name, falling back to ALIGN_NORMAL.
object LayoutAlignments {
    /**
     * Falls back to ALIGN_NORMAL when the enum has no ALIGN_RIGHT.
     */
    @JvmField
    val rightAlignment : Layout.Alignment
    @JvmField
    val leftAlignment : Layout.Alignment
    /**
     * Matching by name avoids naming constants the public enum may not declare; a missing one
     * leaves ALIGN_NORMAL.
     */
    init {
        val alignments = Layout.Alignment.values()
        var left = Layout.Alignment.ALIGN_NORMAL
        var right = Layout.Alignment.ALIGN_NORMAL
        for (alignment in alignments) {
            when(alignment.name) {
                "ALIGN_LEFT" -> left = alignment
                "ALIGN_RIGHT" -> right = alignment
            }
        }
        leftAlignment = left
        rightAlignment = right
    }
}
