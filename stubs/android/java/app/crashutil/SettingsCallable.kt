// Stand-in for Crashlytics' internal settings fetch (Crashlytics isn't a dependency and its
// settings service can't be had): the fetch finds no settings, so the caller keeps what it has.
package app.crashutil

import java.util.concurrent.Callable

class SettingsCallable(@JvmField val kind: Int, @JvmField val owner: Any?) : Callable<Any?> {
    override fun call(): Any? = null
}
