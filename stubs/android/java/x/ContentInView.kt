// Stand-in for Compose foundation's content-in-view node of a scrolling container (library-private, R8-renamed
// members): k0 is the viewport size (width in the high 32 bits, height in the low), g0 the queue of bring-into-view
// requests, l0 whether a scroll pass runs; N0 tells whether bounds already lie inside the viewport, O0 works the
// queue off (this stand-in does not scroll: each request is resumed as shown).
package x

import kotlin.coroutines.resume

class ContentInView {
    @JvmField var k0: Long = 0L
    @JvmField val g0 = RequestQueue()
    @JvmField var l0: Boolean = false

    fun N0(bounds: x1.c_2, size: Long): Boolean {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        return bounds.left >= 0f && bounds.top >= 0f && bounds.right <= width && bounds.bottom <= height
    }

    fun O0() {
        l0 = true
        val requests = g0.O
        while (requests.Q > 0) {
            (requests.l(requests.Q - 1) as g_2).b.resume(Unit)
        }
        l0 = false
    }
}

/** The queue of pending bring-into-view requests; O holds them, the newest last. */
class RequestQueue {
    @JvmField val O = h1.e_2()
}
