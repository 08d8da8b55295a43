package app.strings

/**
 * Alert message whose text is supplied directly as a string value.
 */
data class DynamicString(@JvmField val value: String) : AlertMessage()
