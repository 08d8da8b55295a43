// Adapter for a renamed library value: Ktor's HttpResponseReceiveFailed event definition (d).
package rs

import io.ktor.client.utils.HttpResponseReceiveFailed

object b_2 {
    @JvmField val d: Any = HttpResponseReceiveFailed
}
