// Stand-in for Datadog's internal fragment-tracking messages.
package app.trackingmsg

object TrackingMessages {
    @JvmField val startViewFailed: () -> String = { "Internal operation failed on Fragment" }
}
