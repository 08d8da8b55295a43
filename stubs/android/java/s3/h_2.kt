// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under its R8 name (library-private members):
// a is the tag, b the future it resolves (P: the future callers wait on), c the cancellation future, d whether a
// result was attempted; a(value) completes with value, b(error) fails with error, and both drop the references once
// the future took the result.
package s3

import java.util.concurrent.CompletableFuture

class h_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Future? = null
    @JvmField var c: CompletableFuture<Void?>? = null
    @JvmField var d: Boolean = false

    fun a(value: Any?): Boolean {
        d = true
        val done = b?.P?.complete(value) == true
        if (done) clear()
        return done
    }

    fun b(error: Throwable): Boolean {
        d = true
        val done = b?.P?.completeExceptionally(error) == true
        if (done) clear()
        return done
    }

    private fun clear() {
        a = null
        b = null
        c = null
    }

    /** The future a completer resolves; P is the delegate callers wait on. */
    class Future(@JvmField val P: CompletableFuture<Any?> = CompletableFuture())
}
