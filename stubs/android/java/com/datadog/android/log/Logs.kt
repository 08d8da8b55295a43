// Stand-in for Datadog's Logs feature (com.datadoghq:dd-sdk-android-logs 2.x is not served).
// It keeps only what DatadogSdkInitializer calls: enabling the feature on an SDK core and asking
// whether it is enabled. Nothing is sent anywhere (the intake is an outside service).
package com.datadog.android.log

import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import java.util.Collections
import java.util.WeakHashMap

object Logs {
    private val enabledCores: MutableSet<SdkCore> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    @JvmOverloads
    fun enable(logsConfiguration: LogsConfiguration, sdkCore: SdkCore = Datadog.getInstance()) {
        enabledCores.add(sdkCore)
    }

    @JvmStatic
    @JvmOverloads
    fun isEnabled(sdkCore: SdkCore = Datadog.getInstance()): Boolean = sdkCore in enabledCores
}
