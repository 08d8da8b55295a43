// Stand-in for an androidx.window layout listener's private holder: the window info tracker [a] it listens through,
// and the last window layout [b] it received.
package z8

import androidx.window.layout.WindowInfoTracker

class b_2(@JvmField val a: WindowInfoTracker) {
    @Volatile
    @JvmField
    var b: Any? = null
}
