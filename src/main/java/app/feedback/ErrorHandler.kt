/*
 * Logs an error and then hands the host's feedback monitor to the current handler. The monitor is
 * looked up once, when the object is built. handler stays the shared no-op until a caller replaces
 * it. retry wraps this object in a SwitchLambda and passes it to reportPortal.
 */
package app.feedback

import app.dispatch2.SwitchLambda
import events.FeedbackEvent
import flow.FlowUtils
import logging.Audience
import logs.reportErrorWithDefaults
import logs.reportEventWithDefaults
import monitor.MonitorRegistry
import options.OptionsHolder
import sdk.SdkCore
import telemetry.TelemetryHub

/**
 * Logs errors for the user (and for telemetry when an exception is given) and passes the
 * feedback monitor of [host], if there is one, to [handler].
 */
class ErrorHandler(
    val host: SdkCore,
    options: OptionsHolder,
    val reportPortal: (Any?) -> Unit,
    val allow: TelemetryHub,
    val suppress: Int,
    val mark: () -> Unit,
) {
    /**
     * Null when the registry returns no monitor or one that is not a FeedbackEvent; reportError
     * then stops after logging.
     */
    val failure: FeedbackEvent? = MonitorRegistry.getMonitor(host) as? FeedbackEvent

    var handler: (FeedbackEvent) -> Unit = IgnoreResultAction.instance

    var pending: (FeedbackEvent) -> Unit = IgnoreResultAction.instance

    fun reportError(nativeErrorSource: Exception?) {
        // USER is always included, and TELEMETRY only with an exception: null gives [USER],
        // non-null gives [USER, TELEMETRY].
        val audiences = FlowUtils.toArrayList(arrayOf<Audience>(Audience.USER)).also {
            if (nativeErrorSource != null) it.add(Audience.TELEMETRY)
        }
        reportErrorWithDefaults(host.logger(), 5, audiences, ErrorReport.ERROR_TAG, nativeErrorSource)
        val argument = failure ?: return

        // Identity with the shared instance means no handler was assigned; that is logged for
        // maintainers, and the no-op still runs.
        if (handler == IgnoreResultAction.instance) {
            reportEventWithDefaults(host.logger(), 4, Audience.MAINTAINER, ErrorReport.EVENT_TAG)
        }
        handler.invoke(argument)
    }

    fun retry() {
        val payload = SwitchLambda(28, this)
        reportPortal.invoke(payload)
    }
}
