package app.strings

/**
 * The message with no text: AlertMessage resolves it to "".
 */
object EmptyText : AlertMessage()
