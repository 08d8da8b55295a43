// Stand-in for a renamed library completion handler (kind 1: disposes handle when the job it watches ends).
package hs

import kotlinx.coroutines.DisposableHandle

class h_2(private val handle: DisposableHandle, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
