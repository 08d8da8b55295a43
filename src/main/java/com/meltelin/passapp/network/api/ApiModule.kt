/*
 * Dagger module that maps each API interface to its App-prefixed implementation. Consumers inject
 * only the interface and never depend on the concrete class.
 */
package com.meltelin.passapp.network.api

import dagger.Binds
import dagger.Module

@Module
interface ApiModule {
    @Binds
    fun bindAuthApi(authApi: AppAuthApi): AuthApi

    @Binds
    fun bindOrganizationApi(organizationApi: AppOrganizationApi): OrganizationApi

    @Binds
    fun bindAccessPointsApi(accessPointsApi: AppAccessPointsApi): AccessPointsApi

    @Binds
    fun bindIntercomApi(intercomApi: AppIntercomApi): IntercomApi

    @Binds
    fun bindPasswordApi(featureFlagsApi: AppPasswordApi): PasswordApi

    @Binds
    fun bindReportIssueApi(reportIssueApi: AppReportIssueApi): ReportIssueApi

    @Binds
    fun bindLockdownApi(authApi: AppLockdownApi): LockdownApi

    @Binds
    fun bindUserProfileApi(userProfileApi: AppUserProfileApi): UserProfileApi

    @Binds
    fun bindFeatureFlagsApi(featureFlagsApi: AppFeatureFlagsApi): FeatureFlagsApi

    @Binds
    fun bindKeysApi(keysApi: AppKeysApi): KeysApi

    @Binds
    fun bindMetricsApi(metricsApi: AppMetricsApi): MetricsApi
}
