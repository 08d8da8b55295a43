/*
 * Tracks platform fragments for RUM. Once registered on an activity, it receives fragment
 * lifecycle callbacks: it decorates dialog windows when their activity is created, reports a view
 * when a fragment resumes and schedules a delayed task when a fragment stops. register stores the
 * SdkCore that the callbacks later use for logging and decoration, and the create and resume paths
 * check whether it is set. Registering and unregistering happen only at SDK level 26 and above,
 * and each callback skips androidx.lifecycle.ReportFragment.
 */
package app.lifecycle

import android.app.Activity
import android.app.DialogFragment
import android.app.Fragment
import android.app.FragmentManager
import android.os.Bundle
import app.datadog.internal.DeferredTask
import app.feedback.ErrorMessage
import app.ui.callbacks.ExecutorTask
import app.util.reportErrorWithDefaults
import callbacks.ActivityCallbacks
import callbacks.ViewAttributesProvider
import core.SdkCore
import logging.LogTag
import logging.LoggerDefaults
import login.flow.SetOf
import monitor.RumMonitor
import scheduling.DurationFactory
import storage.EventStorage
import system.LogEntry
import ui.OnlineUiState

internal class FragmentLifecycleTracker(
    val attributesProvider: ViewAttributesProvider,
    private val fragmentHandler: ActivityCallbacks,
    private val eventWriter: EventStorage,
    private val eventSender: RumMonitor,
    private val buildInfo: LogEntry
) : FragmentManager.FragmentLifecycleCallbacks(),
    ActivityTracker {

    /**
     * Assigned by register, and read by the callbacks afterwards.
     */
    lateinit var sdkCore: SdkCore

    /**
     * Built on first access, which here is the first onFragmentStopped call.
     */
    internal val executor by lazy(
        DeferredTask(
            24,
            this
        )
    )

    override fun register(activity: Activity, sdkCore: SdkCore) {
        this.sdkCore = sdkCore
        // Passing true asks the FragmentManager to report child fragments too, so nested fragments
        // are tracked as well.
        if (buildInfo.sdkInt >= 26) {
            activity.fragmentManager.registerFragmentLifecycleCallbacks(
                this,
                true
            )
        }
    }

    override fun unregister(activity: Activity) {
        // This uses the same level check as register, so unregistering is only attempted where
        // registering was.
        if (buildInfo.sdkInt >= 26) {
            activity.fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    // region FragmentLifecycleCallbacks

    /** @inheritdoc */
    override fun onFragmentActivityCreated(
        fm: FragmentManager,
        fragment: Fragment,
        savedInstanceState: Bundle?
    ) {
        super.onFragmentActivityCreated(fm, fragment, savedInstanceState)

        // Fragments of this class are excluded, and every callback below checks the same name.
        val ignoredName = "androidx.lifecycle.ReportFragment"
        if (fragment.javaClass.name != ignoredName) {
            val context = fragment.context

            // Only dialog fragments that have a context are decorated, and only after register has
            // set sdkCore. The window may be null, and it is passed on as is.
            if (fragment is DialogFragment && context != null && this::sdkCore.isInitialized) {
                val window = fragment.dialog?.window
                eventWriter.appContainer.windowDecorator().decorate(
                    window,
                    context,
                    sdkCore
                )
            }
        }
    }

    /** @inheritdoc */
    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fm, fragment)
        val ignoredName = "androidx.lifecycle.ReportFragment"
        if (fragment.javaClass.name != ignoredName) {
            // Falls back to the default logger when register has not run, so errors caught below
            // can still be reported.
            val logger = if (this::sdkCore.isInitialized) sdkCore.internalLogger() else LoggerDefaults.logger
            // accept runs outside the try, so an exception from it is not caught here; apply,
            // naming and addView are caught.
            fragmentHandler.accept(fragment)
            try {
                fragmentHandler.apply(fragment)
                val fragmentName = OnlineUiState.nameOf(fragment)

                val attributes = attributesProvider.invoke(
                    fragment
                )
                eventSender.addView(
                    fragment,
                    fragmentName,
                    attributes
                )
            } catch (e: Exception) {
                // Any failure while reporting the view is logged with maintainer and telemetry
                // tags instead of propagating into the fragment lifecycle.
                reportErrorWithDefaults(
                    logger,
                    5,
                    SetOf.of(
                        LogTag.MAINTAINER,
                        LogTag.TELEMETRY
                    ),
                    ErrorMessage.ERROR_MESSAGE_GENERIC,
                    e
                )
            }
        }
    }

    /** @inheritdoc */
    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentStopped(fm, fragment)
        val ignoredName = "androidx.lifecycle.ReportFragment"
        if (fragment.javaClass.name != ignoredName) {
            // The stop is not handled at once: an ExecutorTask holding this tracker and the
            // fragment is scheduled on executor after a delay of 200, in units set by
            // DurationFactory.
            DurationFactory.scheduleDelayed(
                executor,
                "Delayed view stop",
                200,
                sdkCore.internalLogger(),
                ExecutorTask(
                    this,
                    20,
                    fragment
                )
            )
        }
    }

    // endregion
}
