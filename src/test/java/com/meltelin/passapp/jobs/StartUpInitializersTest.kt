package com.meltelin.passapp.jobs

import authsdk.AuthSdkHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/**
 * The App Startup initializers at the program's start (jobs 2 and 3): the auth SDK is
 * started (its purge on logout launched) and held, and the Datadog SDK's initializer applies the
 * first credentials: with nobody signed in, consent is withheld and collected data cleared.
 */
@RunWith(RobolectricTestRunner::class)
class StartUpInitializersTest {

    @Test
    fun theInitializersRunAtStart() {
        val logged = java.util.concurrent.CopyOnWriteArrayList<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        try {
            startUp()
            assertTrue(AuthSdkHolder.current.value!!.state.initialized.value)
            assertTrue("$logged", "Cleared Datadog data without active credentials" in logged)
            assertTrue("$logged", logged.any { it.startsWith("Initialized Datadog SDK in") })
        } finally {
            Timber.uprootAll()
        }
    }
}
