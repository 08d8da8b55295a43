package datadog

/**
 * The host app's settings for DatadogSdkInitializer; the initializer falls back to this default
 * when the graph binds none.
 */
class DatadogSdkConfiguration
