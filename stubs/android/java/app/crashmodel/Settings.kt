// Stand-in for Crashlytics' internal Settings (Crashlytics isn't a dependency): the time until
// which the fetched settings hold.
package app.crashmodel

class Settings(@JvmField val expiresAtMillis: Long)
