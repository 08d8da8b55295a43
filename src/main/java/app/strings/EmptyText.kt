package app.strings

/** The message with no text: it resolves to the empty string. */
object EmptyText : AlertMessage()
