// Stand-in for a library-internal class: kotlinx.coroutines' MutexImpl (its owner field and unlock), over a served Mutex.
package locks

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

class Sink(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    /** The owner the lock was last taken for; cleared before an unlock without owner. */
    @Volatile
    @JvmField
    var owner: Any? = null

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<Sink, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Sink::class.java, Any::class.java, "owner")
    }
}
