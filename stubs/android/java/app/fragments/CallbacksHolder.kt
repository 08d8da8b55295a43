// Stand-in for the registration record of FragmentManager's lifecycle-callbacks dispatcher and
// for Datadog's internal fragment-tracking callbacks it holds (neither is public).
package app.fragments

import android.content.Context
import android.view.Window
import com.datadog.android.api.feature.FeatureSdkCore
import java.util.concurrent.ScheduledExecutorService

/** One registered callbacks object. */
class CallbacksHolder(@JvmField val callbacks: FragmentTrackingCallbacks)

/** Decides which fragments are tracked, and readies a fragment before its view starts. */
interface FragmentPredicate {
    fun accept(fragment: HostedFragment): Boolean

    fun prepare(fragment: HostedFragment)
}

/** The views of tracked fragments: started with their name and arguments, stopped by key. */
interface ViewMonitor {
    fun startView(key: Any, name: String, attributes: Map<*, *>)

    fun stopView(key: Any)
}

/** Tracks the gestures of a window. */
interface GesturesTracker {
    fun startTracking(window: Window?, context: Context, sdkCore: FeatureSdkCore)
}

/** How user actions are tracked. */
interface ActionTrackingStrategy {
    fun gesturesTracker(): GesturesTracker
}

/** The RUM feature's settings that the callbacks read. */
class RumFeatureSettings(@JvmField val actionTrackingStrategy: ActionTrackingStrategy)

/** Datadog's fragment-tracking callbacks: what they read when the dispatcher calls them. */
class FragmentTrackingCallbacks(
    @JvmField val componentPredicate: FragmentPredicate,
    @JvmField val argumentsProvider: (HostedFragment) -> Any?,
    @JvmField val rumMonitor: ViewMonitor,
    @JvmField val rumFeature: RumFeatureSettings,
    @JvmField val executorService: Lazy<ScheduledExecutorService>,
) {
    @JvmField var sdkCore: FeatureSdkCore? = null
}
