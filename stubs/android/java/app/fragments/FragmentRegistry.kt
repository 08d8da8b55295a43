// Stand-in for FragmentManager's internals that its lifecycle-callbacks dispatcher reads (they are
// package-private in androidx.fragment): the parent fragment, the host and the dispatcher.
package app.fragments

import android.app.Activity
import android.content.Context

/** A fragment as the dispatcher sees it: its manager's registry and its context. */
interface HostedFragment {
    fun parentRegistry(): FragmentRegistry

    fun context(): Context?
}

/** The host of a fragment manager, with the activity it runs in (null once detached). */
class FragmentHost(@JvmField var activity: Activity?)

/**
 * A fragment manager: its parent fragment (null at the top), its host and its lifecycle-callbacks
 * dispatcher (made on first use; app.config2's lifecycleCallbacks gives it typed).
 */
class FragmentRegistry(@JvmField val host: FragmentHost, @JvmField val parentFragment: HostedFragment?) {
    @JvmField var dispatcher: Any? = null
}
