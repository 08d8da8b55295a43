package config

/** The configuration used when none has been loaded; every read of it gives this same value. */
object ConfigDefaults
