package crashconfig

/**
 * Settings of native crash reporting (ServiceFactory 10): the defaults.
 */
class CrashConfig
