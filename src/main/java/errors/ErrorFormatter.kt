package errors

/** Text of a caught exception for a log line: its class and its message. */
object ErrorFormatter {
    @JvmStatic
    fun describe(error: Throwable): String = "${error.javaClass.simpleName}: ${error.message}"
}
