// Plain stand-in: the lock-details lookup ef/AppUtils.kt's toDoorItems makes per lock serial (no
// service or route for it is known in the tree; it answers "no details", which parses to 0 and 0),
// and its parser: two 4-digit hex fields, "00ff0010" gives (255, 16), as app/util7's parseIntPair.
package locks

suspend fun fetchLockDetails(serialNumber: String): String = "00000000"

fun parseIntPair(signature: String): Pair<Int, Int> =
    Pair(signature.substring(0, 4).toIntOrNull(16) ?: 0, signature.substring(4, 8).toIntOrNull(16) ?: 0)
