// Stand-in for Ktor's internal DelegatedResponse: the origin response with call and content replaced.
package ms

import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel

class b_2(
    private val call: fs.b_2,
    private val content: ByteReadChannel,
    private val origin: qs.b_2,
) : qs.b_2() {
    override fun a(): at.s_2 = origin.a()
    override fun b(): fs.b_2 = call
    override fun c(): ByteReadChannel = content
    override fun e(): CoroutineContext = origin.e()
}
