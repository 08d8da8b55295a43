/*
 * Holds an ordered list of fonts in which no two share an axis name, rejecting duplicates when the
 * family is built; equality and hashing follow that list.
 */
package app.query

import failures.Failures

public class FontFamily public constructor(vararg fonts: FontEntry) {
    public final val fonts: ArrayList<Any?>

    public override operator fun equals(other: Any?): Boolean {
        // Two families are equal only when their lists match element by element in the same order.
        return this === other || other is FontFamily && `fonts` == (other as FontFamily).fonts;
    }

    public override fun hashCode(): Int {
        return `fonts`.hashCode();
    }

    init {
        val grouped = LinkedHashMap<String, List<Any?>>()
        // Fonts are grouped by axis name, in the order given; each name may appear only once.
        for (font in fonts) {
            // Each add builds a new list from the group so far plus this font.
            grouped[font.axisName] = grouped[font.axisName].orEmpty() + font
        }

        val collected = ArrayList<Any?>()
        for (entry in grouped.entries) {
            val key = entry.key
            val value = entry.value
            if (value.size != 1) {
                Failures.reject("'" + key + "' must be unique. Actual [ [" + value.joinToString() + ']')
                throw NullPointerException()
            }
            collected.addAll(value)
        }

        // Since every group that survives holds exactly one font, the stored list keeps the order
        // the fonts were given in.
        this.fonts = ArrayList(collected)
    }
}
