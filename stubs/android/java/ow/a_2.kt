// Adapter for a renamed library object: Ktor's Charsets (b = UTF-8).
package ow

import java.nio.charset.Charset

object a_2 {
    @JvmField val b: Charset = Charsets.UTF_8
}
