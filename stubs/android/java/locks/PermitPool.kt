// Adapter for a renamed library class: kotlinx.coroutines.sync.Semaphore.
package locks

typealias PermitPool = kotlinx.coroutines.sync.Semaphore
