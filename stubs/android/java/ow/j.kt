// Adapter for a renamed library call: Kotlin's String.substringAfterLast(delimiter, missingDelimiterValue).
package ow

object j {
    @JvmStatic
    fun I0(delimiter: Char, value: String, missingDelimiterValue: String): String =
        value.substringAfterLast(delimiter, missingDelimiterValue)
}
