/*
 * Initializes Datadog at startup: create copies the IO dispatcher, config, a session store and the
 * logger out of DatadogEntryPoint, starts initDatadog on a GlobalScope coroutine, and logs how
 * long create took.
 */
package com.meltelin.analytics.datadog

import android.content.Context
import datadog.DatadogConfig
import datadog.DatadogEntryPoint
import injection.getEntryPoint
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.callbacks.ResultCallback
import auth.flow.FlowSource
import startup.Initializer

class DatadogInitializer : Initializer {
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var config: DatadogConfig
    lateinit var datadogClient: FlowSource
    lateinit var logger: ResultCallback

    override fun dependencies(): List<Class<*>> = emptyList()

    override fun create(context: Context) {
        val start = TimeSource.Monotonic.markNow()

        // These fields must be set before the launch below, because the coroutine reads config and
        // datadogClient.
        context.getEntryPoint(DatadogEntryPoint::class.java).let {
            ioDispatcher = it.ioDispatcher
            config = it.config
            datadogClient = it.createSessionStore()
            logger = it.logger
        }

        // launch returns at once, so the logged duration excludes initDatadog itself. A
        // GlobalScope coroutine is not cancelled along with any component.
        GlobalScope.launch(ioDispatcher) {
            // Init Datadog
            datadogClient.initDatadog(config)
        }

        // Log
        val duration = start.elapsedNow()
        val message = "Initialized Datadog in $duration"
        logger.onResult { message }
    }
}
