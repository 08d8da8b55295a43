// Stand-in for Compose foundation's bring-into-view request (library-private, R8 name): a gives the bounds to show,
// b is the caller suspended until they are shown.
package x

import kotlinx.coroutines.CancellableContinuation

class g_2(@JvmField val a: () -> Any?, @JvmField val b: CancellableContinuation<Unit>)
