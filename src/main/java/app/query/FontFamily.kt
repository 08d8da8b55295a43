package app.query

import aborts.Aborts
import failures.Failures

public class FontFamily public constructor(vararg fonts: FontEntry) {
    public final val fonts: ArrayList<Any?>

    public override operator fun equals(other: Any?): Boolean {
        return this === other || other is FontFamily && `fonts` == (other as FontFamily).fonts;
    }

    public override fun hashCode(): Int {
        return `fonts`.hashCode();
    }

    init {
        val grouped = LinkedHashMap<String, List<Any?>>()
        // Any font passed throws here. Only an empty call constructs, and because grouped stays
        // empty the uniqueness loop never runs and fonts ends up empty.
        if (fonts.size > 0) {
            throw NullPointerException()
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

        this.fonts = ArrayList(collected)
        if (this.fonts.size > 0) {
            Aborts.abort()
            throw NullPointerException()
        }
    }
}
