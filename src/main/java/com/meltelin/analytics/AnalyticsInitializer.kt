/*
 * Runs the analytics startup step: it builds a NullNullBodyEncryptionKeySerializer from
 * DatadogInitializer's class and passes each component it yields to the process
 * InitializerRegistry, then reports the elapsed time through the logger taken from
 * AnalyticsEntryPoint. Both fields are lateinit and are only assigned inside create, so reading
 * them earlier throws.
 */
package com.meltelin.analytics

import android.content.Context
import collect.NullNullBodyEncryptionKeySerializer
import com.meltelin.analytics.datadog.DatadogInitializer
import entrypoints.AnalyticsEntryPoint
import injection.getEntryPoint
import kotlin.time.TimeSource
import app.callbacks.ResultCallback
import startup.Initializer
import startup.InitializerRegistry

class AnalyticsInitializer : Initializer {
    lateinit var components: NullNullBodyEncryptionKeySerializer
    lateinit var logger: ResultCallback

    override fun dependencies(): List<Class<*>> = emptyList()

    override fun create(context: Context) {
        // A monotonic mark keeps the measured duration free of wall-clock changes; it covers
        // entry-point lookup and every initializeComponent call.
        val start = TimeSource.Monotonic.markNow()

        context.getEntryPoint(AnalyticsEntryPoint::class.java).let {
            components = NullNullBodyEncryptionKeySerializer(
                DatadogInitializer::class.java
            )
            logger = it.logger
        }

        // Initialize components
        val initializerRegistry = InitializerRegistry.getInstance(context)
        for (component in components) {
            initializerRegistry.initializeComponent(component)
        }

        // Log
        val duration = start.elapsedNow()
        val message = "Initialized Analytics in $duration"
        logger.onResult { message }
    }
}
