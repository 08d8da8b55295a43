// Adapter for a renamed library type: a suspending block (suspend () -> Unit), which case 6 of i0_2 runs.
package controls

typealias SuspendAction = suspend () -> Unit
