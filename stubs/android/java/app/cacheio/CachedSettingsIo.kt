// Stand-in for Crashlytics' internal CachedSettingsIo (Crashlytics isn't a dependency): the file
// the fetched settings are cached in.
package app.cacheio

import java.io.File

class CachedSettingsIo(@JvmField val file: File)
