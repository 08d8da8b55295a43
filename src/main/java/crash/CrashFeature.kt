package crash

import crashconfig.CrashConfig

/**
 * Native (NDK) crash reporting with its [config] (ServiceFactory 10), handed to the analytics
 * configuration. Datadog's core reports the app's JVM crashes itself; the native part needs the
 * NDK module and its native library, which this build does not have.
 */
class CrashFeature(val config: CrashConfig)
