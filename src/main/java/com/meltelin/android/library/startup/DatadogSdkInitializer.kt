/*
 * An androidx startup initializer that injects its fields through a Hilt entry point. It
 * initializes the Datadog SDK core when a configuration is bound, or fetches the default instance
 * when none is. It then enables RUM, logs and tracing for each optional configuration that is not
 * already active. Tracking consent then follows the active credentials flow, and stored data is
 * cleared whenever no credentials are active. The calling thread stays blocked until the first
 * credentials value has been handled.
 */
package com.meltelin.android.library.startup

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.startup.Initializer
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import credentials.GetActiveCredentialsFlowUseCase
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManagerHolder
import datadog.DatadogSdkConfiguration
import datadog.DatadogSdkInitializerEntryPoint
import io.opentracing.util.GlobalTracer
import java.util.Optional
import javax.inject.Inject
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import logging.Logger

class DatadogSdkInitializer : Initializer<Any> {
    /**
     * The credentials flow and its consent, clearing and completion steps run on this dispatcher,
     * because flowOn applies to every operator upstream of it.
     */
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var datadogSdkConfiguration: Optional<DatadogSdkConfiguration>

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var getActiveCredentialsFlowUseCase: GetActiveCredentialsFlowUseCase

    /**
     * Each optional feature configuration is enabled only when present; an empty one leaves that
     * feature off.
     */
    @Inject
    lateinit var rumConfiguration: Optional<RumConfiguration>

    @Inject
    lateinit var logsConfiguration: Optional<LogsConfiguration>

    @Inject
    lateinit var traceConfiguration: Optional<TraceConfiguration>

    @Inject
    lateinit var configuration: Optional<Configuration>


    /**
     * Runs on the calling thread and holds it in runBlocking until the first credentials emission;
     * returns the SDK core as the initializer result.
     */
    override fun create(context: Context): Any {
        val start = TimeSource.Monotonic.markNow()
        val appContext = Contexts.getApplication(context)

        // Hilt entry points need the application's generated component, so an application without
        // Hilt fails here with an IllegalStateException.
        if (appContext !is GeneratedComponentManagerHolder) {
            error("Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: ${appContext.javaClass}")
        }

        val manager = appContext.componentManager()
        val appComponent =
            EntryPointAccessors.fromApplication(appContext, DatadogSdkInitializerEntryPoint::class.java)
        // Fills every lateinit field; all later steps read them, so this must run before anything
        // else touches them.
        appComponent.inject(this)

        // check throws IllegalStateException if the SDK is already initialized, for example when
        // create runs a second time.
        check(!Datadog.isInitialized()) {
            "The Datadog SDK has already been initialized.\nAttempting to initialize the Datadog SDK multiple times is most likely an error."
        }

        // Initializing with PENDING consent holds data back until the credentials decide; null
        // selects the default instance.
        val sdkCore =
            if (configuration.isPresent) checkNotNull(Datadog.initialize(null, context, configuration.get(), TrackingConsent.PENDING)) else Datadog.getInstance(null)

        // The isRegistered and isEnabled checks stop a feature from being enabled twice on the
        // same core.
        if (rumConfiguration.isPresent && !GlobalRumMonitor.isRegistered(sdkCore)) {
            Rum.enable(rumConfiguration.get(), sdkCore = sdkCore)
        }

        if (logsConfiguration.isPresent && !Logs.isEnabled(sdkCore)) {
            Logs.enable(logsConfiguration.get(), sdkCore = sdkCore)
        }

        // GlobalTracer is process-wide, so tracing is skipped entirely when any tracer is already
        // registered.
        if (traceConfiguration.isPresent && !GlobalTracer.isRegistered()) {
            Trace.enable(traceConfiguration.get(), sdkCore = sdkCore)
            GlobalTracer.registerIfAbsent { AndroidTracer.Builder(sdkCore).build() }
        }

        val configuration = datadogSdkConfiguration.orElse(DatadogSdkConfiguration())

        // Completed once the credentials flow has been handled for the first time
        val scope = CompletableDeferred<Unit>()

        // distinctUntilChanged drops repeated equal values, so consent and clearing run only on
        // changes; for example, emissions A, A, null give GRANTED once, then NOT_GRANTED with a
        // data clear.
        val failure =
            getActiveCredentialsFlowUseCase.invoke().distinctUntilChanged().onEach { credentials ->
                sdkCore.setTrackingConsent(if (credentials != null) TrackingConsent.GRANTED else TrackingConsent.NOT_GRANTED)
            }.onEach { credentials ->
                if (credentials == null) {
                    sdkCore.clearAllData()
                    logger.log("Cleared Datadog data without active credentials")
                }
            }.onEach {
                // Completing an already completed deferred has no effect, so only the first
                // emission releases the blocked startup.
                scope.complete(Unit)
            }.flowOn(ioDispatcher)

        // Collection lives in the process lifecycle scope, so consent keeps following credential
        // changes after create returns.
        failure.launchIn(ProcessLifecycleOwner.get().lifecycleScope)

        // Blocks startup until the first credentials have been applied
        runBlocking { scope.await() }

        // The monotonic mark from the start of create means this time includes the wait for the
        // first credentials.
        logger.log("Initialized Datadog SDK in ${start.elapsedNow()}")

        return sdkCore
    }

    /**
     * No other initializers have to run before this one.
     */
    override fun dependencies() = listOf<Class<out Initializer<*>>>()
}
