/*
 * Checks that AnalyticsInitializer starts Datadog lazily for an AnalyticsConfig naming two
 * environments, commercial and government. Before any event no instance exists. The first track
 * call starts one SDK core per environment that has a core configuration, each with a RUM monitor
 * registered. The helpers build the Optional configurations through AnalyticsKeyFactory, and only
 * the government core varies between the two tests. Datadog keeps instances statically by name, so
 * each test stops what it started; otherwise the next test's isInitialized checks would see them.
 */
package com.meltelin.passapp.services

import analytics.AnalyticsConfig
import analytics.AnalyticsInitializer
import analytics.AnalyticsKeyFactory
import analyticsoptions.ApplicationSettings
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumConfiguration
import crash.CrashFeature
import crashconfig.CrashConfig
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracing.TraceFeature
import tracingconfig.TraceConfig

/**
 * Analytics: the Datadog set-up that ServiceFactory 2-10 build starts one SDK instance
 * per configured environment, with RUM, when the app's Analytics records its first event.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsServiceTest {
    /**
     * flatMap, so an empty result from the factory leaves the configuration empty instead of
     * wrapping it; the token Optional is both the receiver and a factory argument.
     */
    private fun coreConfiguration(token: String, kind: Int): Optional<Configuration> {
        val clientToken = Optional.of(token)
        return clientToken.flatMap(AnalyticsKeyFactory(Optional.of("release"), clientToken, kind))
    }

    /**
     * map here, unlike flatMap above: the factory's result is wrapped as it is, and the id
     * Optional is also passed into the factory.
     */
    private fun rumConfiguration(applicationId: String, kind: Int): Optional<RumConfiguration> {
        val id = Optional.of(applicationId)
        return id.map(AnalyticsKeyFactory(id, Optional.of(ApplicationSettings()), kind))
    }

    /**
     * Commercial always gets client-token-1; after the two names, the arguments come in pairs for
     * cores, RUM, tracing and crash reporting.
     */
    private fun analytics(governmentCore: Optional<Configuration>) = AnalyticsInitializer(
        AnalyticsConfig(
            RuntimeEnvironment.getApplication(), "commercial", "government",
            coreConfiguration("client-token-1", 0), governmentCore,
            rumConfiguration("application-1", 4), rumConfiguration("application-2", 3),
            Optional.of(TraceFeature(TraceConfig())), Optional.of(TraceFeature(TraceConfig())),
            Optional.of(CrashFeature(CrashConfig())), Optional.of(CrashFeature(CrashConfig())),
        )
    )

    @Test
    fun firstEventStartsTheConfiguredEnvironmentsWithRum() {
        val analytics = analytics(coreConfiguration("client-token-2", 2))
        // Construction alone must start nothing; the start is expected inside track.
        assertFalse(Datadog.isInitialized("commercial"))

        analytics.track("Intercom", "IntercomUnlock", mapOf("intercomId" to "ic-1", "didSucceed" to true))

        // Two cores, one per environment with a core configuration.
        assertEquals(2, analytics.sdkCores.size)
        for (name in listOf("commercial", "government")) {
            assertTrue(name, Datadog.isInitialized(name))
            // RUM must be registered on each named instance, not only on the default one.
            assertTrue(name, GlobalRumMonitor.isRegistered(Datadog.getInstance(name)))
        }
        Datadog.stopInstance("commercial")
        Datadog.stopInstance("government")
    }

    @Test
    fun anEnvironmentWithoutCoreConfigurationIsNotStarted() {
        // The government core is empty, so only commercial has a configuration.
        val analytics = analytics(Optional.empty())

        // An event with no attributes still triggers the start.
        analytics.track("Intercom", "IntercomUnlock", emptyMap())

        // One core: commercial only.
        assertEquals(1, analytics.sdkCores.size)
        assertFalse(Datadog.isInitialized("government"))
        Datadog.stopInstance("commercial")
    }
}
