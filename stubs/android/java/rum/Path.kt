// Plain stand-in (no served Datadog model of this shape is known): a path that is a string or a
// number, as ef/AppUtils.kt's parsePath builds it.
package rum

sealed class Path

data class StringPath(val value: String) : Path()

data class LongPath(val value: Long) : Path()
