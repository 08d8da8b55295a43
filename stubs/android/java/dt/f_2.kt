// Stand-in for Ktor's pipeline context (io.ktor.util.pipeline.PipelineContext) as the merged interceptors use it: O is
// the pipeline's context, b() the current subject, c() proceeds with it, d() proceeds with a new subject.
package dt

import kotlin.coroutines.Continuation

open class f_2(@JvmField val O: Any, private var subject: Any) {
    fun b(): Any = subject

    /** Proceeds: no further interceptor stands behind this one, so the subject is the result. */
    fun c(continuation: Continuation<Any?>): Any? = subject

    /** Proceeds with [newSubject] in place of the current subject. */
    fun d(newSubject: Any, continuation: Continuation<Any?>): Any? {
        subject = newSubject
        return subject
    }
}
