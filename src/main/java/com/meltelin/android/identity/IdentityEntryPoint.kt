package com.meltelin.android.identity

import app.sync2.AnalyticsTracker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What initIdentity takes from the application's graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface IdentityEntryPoint {
    fun identityRepository(): AnalyticsTracker
}
