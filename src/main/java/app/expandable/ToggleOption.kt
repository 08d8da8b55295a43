package app.expandable

/**
 * A labeled toggle option.
 */
data class ToggleOption(val key: String, val caption: String)
