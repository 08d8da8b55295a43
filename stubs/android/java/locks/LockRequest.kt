// Stand-in for a library-internal class: the waiter kotlinx.coroutines' MutexImpl hands its unlock callback (no members are read).
package locks

class LockRequest
