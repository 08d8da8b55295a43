package datadog

import com.meltelin.android.library.startup.DatadogSdkInitializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Fills DatadogSdkInitializer's @Inject fields from the application's graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DatadogSdkInitializerEntryPoint {
    fun inject(initializer: DatadogSdkInitializer)
}
