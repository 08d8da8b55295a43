// Stand-in for Crashlytics' internal SettingsRequest (Crashlytics isn't a dependency): the
// instance identifier the settings are fetched for.
package app.crashmodel

class SettingsRequest(@JvmField val instanceIdentifier: String)
