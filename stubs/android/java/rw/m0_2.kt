// Adapter for a renamed library class: kotlinx.coroutines.DisposableHandle.
package rw

typealias m0_2 = kotlinx.coroutines.DisposableHandle
