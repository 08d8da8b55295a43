// Stand-in for Ktor's HttpRequestBuilder as the merged interceptors use it: e is the request's execution job, a its
// URL builder, f its attributes.
package ps

import io.ktor.http.URLBuilder
import io.ktor.util.Attributes

class d_2(@JvmField var e: rw.q1_2) {
    @JvmField val a: URLBuilder = URLBuilder()
    @JvmField val f: Attributes = Attributes(true)
}
