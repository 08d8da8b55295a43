/*
 * Wraps one nullable result value so it gets data-class equality, hashing and a generated
 * toString.
 */
package app.query

internal data class AsyncTypefaceResult(val result: Any?)
