// Stand-in for a renamed Ktor value (library-internal): a is the attribute key a request's engine capabilities are
// kept under.
package hs

import io.ktor.util.AttributeKey

object e_2 {
    @JvmField val a: AttributeKey<Map<*, *>> = AttributeKey("EngineCapabilities")
}
