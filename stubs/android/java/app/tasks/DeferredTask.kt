// Stand-in for Datadog's internal delayed view stop of a fragment (kind 19): stops the fragment's
// view on the callbacks' monitor.
package app.tasks

import app.fragments.FragmentTrackingCallbacks
import app.fragments.HostedFragment

class DeferredTask(
    @JvmField val callbacks: FragmentTrackingCallbacks,
    @JvmField val kind: Int,
    @JvmField val fragment: HostedFragment,
) : Runnable {
    override fun run() {
        callbacks.rumMonitor.stopView(fragment)
    }
}
