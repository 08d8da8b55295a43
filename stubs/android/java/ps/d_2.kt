// Stand-in for Ktor's HttpRequestBuilder as the merged interceptors use it: e is the request's execution job.
package ps

class d_2(@JvmField var e: rw.q1_2)
